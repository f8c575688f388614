package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.BackendServer;

/** A section's "more": the list of its comics, fetched page by page (section 22 of the data file). */
@RunWith(RobolectricTestRunner.class)
public class RecommendListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void showsTheComicsOfTheSection() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendListActivity.class)
                .putExtra("title", "more").putExtra("id", "22");
        RecommendListActivity activity = Robolectric.buildActivity(RecommendListActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.adapter.items.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals(3, activity.adapter.items.size());
        assertEquals("103", ((BannerInfo) activity.adapter.items.get(0)).getBookId());
        assertEquals("101", ((BannerInfo) activity.adapter.items.get(2)).getBookId());
    }
}
