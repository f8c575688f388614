/*
 * Opens the section list screen with title and id extras for section 22 and waits for its adapter
 * to hold three comics. It checks their order by book id, then taps the first row and expects the
 * details screen for that comic. ActivityRouter's list is cleared after the test.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.databinding.ActivityComicListBinding;
import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.server.BackendServer;

/** A section's "more": the list of its comics, fetched page by page (section 22 of the data file); a comic opens its details. */
@RunWith(RobolectricTestRunner.class)
public class RecommendListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @After
    public void closeScreens() {
        ActivityRouter.activities.clear();
    }

    @Test
    public void showsTheComicsOfTheSection() throws Exception {
        // The id extra picks section 22; the expected order below, 103 first and 101 third, comes
        // from that section's data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendListActivity.class)
                .putExtra("title", "more").putExtra("id", "22");
        RecommendListActivity activity = Robolectric.buildActivity(RecommendListActivity.class, intent).setup().get();
        // The wait asks for at least three items and the next line asserts exactly three, so
        // further items would fail the test.
        SearchTest.idleUntil(() -> activity.adapter.items.size() >= 3);
        assertEquals(3, activity.adapter.items.size());
        assertEquals("103", ((BannerInfo) activity.adapter.items.get(0)).getBookId());
        assertEquals("101", ((BannerInfo) activity.adapter.items.get(2)).getBookId());

        // the first row shows its cover, and a tap on it opens the comic's details
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of rv is the row for item 0, so the tap below must open book 103, the
        // same as the first adapter item.
        ItemComicList1Binding row = ItemComicList1Binding.bind(
                ((ActivityComicListBinding) activity.getBinding()).rv.getChildAt(0));
        assertTrue(row.iv.isShown() && row.iv.getWidth() > 0 && row.iv.getHeight() > 0);
        row.container.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("103", started.getStringExtra("id"));
    }
}
