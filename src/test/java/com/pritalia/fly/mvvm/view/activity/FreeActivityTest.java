/*
 * Drives the free comics screen under Robolectric against the shared backend server. The activity
 * is built, and the list of its first fragment is polled until two rows appear. The test then
 * checks the first row's title and cover, and taps it to start the comic details screen for id
 * 101. The server is started once for the class, and ActivityRouter's activity list is cleared
 * after each test, so the next test starts with no screens in it.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.view.fragment.HomeFreeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubs.server.BackendServer;

/** The free comics (home button 免费): the free comics of the data file, most read first; a comic opens its details. */
@RunWith(RobolectricTestRunner.class)
public class FreeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the call matters here; its return value is dropped.
        BackendServer.shared();
    }

    @After
    public void closeScreens() {
        ActivityRouter.activities.clear();
    }

    @Test
    public void showsTheFreeComicsAndOpensOne() throws Exception {
        FreeActivity activity = Robolectric.buildActivity(FreeActivity.class).setup().get();
        // Runs the tasks queued on the main looper so the fragment is attached before
        // getFragments() is read.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFreeFragment fragment = (HomeFreeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.getBinding().rv;
        // idleUntil gives up after its rounds run out without failing, which is why the exact
        // count is asserted on the next line.
        SearchTest.idleUntil(() -> list.getChildCount() >= 2);
        // comics 101 and 104 are free, 101 is read more
        assertEquals(2, list.getChildCount());
        ItemComicList1Binding row = ItemComicList1Binding.bind(list.getChildAt(0));
        assertEquals("星河少年", row.tvTitle.getText().toString());
        assertTrue(row.iv.isShown() && row.iv.getWidth() > 0 && row.iv.getHeight() > 0);

        row.container.performClick();
        // getNextStartedActivity removes the recorded intent, so a second call would not return it
        // again.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComicDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("101", started.getStringExtra("id"));
    }
}
