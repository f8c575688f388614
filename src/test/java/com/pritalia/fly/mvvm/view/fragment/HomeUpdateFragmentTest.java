/*
 * Checks the home updates list: HomeUpdateFragment is hosted in a plain FragmentActivity that is
 * registered in ActivityRouter.activities as the activity screens start from. The list is then
 * waited on until the backend's four comics arrive. Clicking the first row must record an intent
 * for ComicReadActivity that carries the comic and chapter ids.
 */
package com.pritalia.fly.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.databinding.ItemUpdateBookBinding;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.SearchTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubs.server.BackendServer;

/** The updates list: newest comic first, a click opens the reader at its latest chapter. */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @After
    public void closeScreens() {
        // Clears the shared router list so a later test does not start screens from this test's
        // finished host.
        ActivityRouter.activities.clear();
    }

    @Test
    public void aClickOnAnUpdateOpensTheReader() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(host); // as MainActivity, the top activity screens start from
        HomeUpdateFragment fragment = new HomeUpdateFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = fragment.getBinding().rv;
        // Waiting for at least 4 rows and then asserting exactly 4 also catches a list that loaded
        // extra or duplicate rows.
        SearchTest.idleUntil(() -> rv.getAdapter().getItemCount() >= 4);
        assertEquals(4, rv.getAdapter().getItemCount());

        // Position 0 must be the most recently updated comic.
        ItemUpdateBookBinding row = ItemUpdateBookBinding.bind(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row.clickView.isShown() && row.clickView.getWidth() > 0 && row.clickView.getHeight() > 0);
        row.clickView.performClick();
        // Robolectric only records the intent on the host; nothing is launched, so the test reads
        // the extras straight from it.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), started.getComponent().getClassName());
        // comic 103 was updated last; its latest chapter is 1034
        assertEquals("103", started.getStringExtra("comicId"));
        assertEquals("1034", started.getStringExtra("chapterId"));
    }
}
