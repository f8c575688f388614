/*
 * Checks the VIP tab inside a full MainActivity: a click on the third bottom-nav child must add a
 * HomeVipFragment. Once its section list has rows, the first section must carry the VIP title, a
 * laid-out cover and the binding's b view.
 */
package com.pritalia.fly.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.activity.MainActivity;
import com.pritalia.fly.mvvm.view.activity.SearchTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubs.server.BackendServer;

/** The VIP zone (bottom tab 会员专享): the banners and the VIP section of the data file (code 4). */
@RunWith(RobolectricTestRunner.class)
public class HomeVipFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @After
    public void closeScreens() {
        ActivityRouter.activities.clear();
    }

    @Test
    public void theVipTabShowsItsSectionWithCovers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottomNav)).getChildAt(2).performClick();
        HomeVipFragment vip = null;
        // If the click added no HomeVipFragment, vip stays null and assertNotNull fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeVipFragment) vip = (HomeVipFragment) f;
        }
        assertNotNull(vip);
        RecyclerView sections = vip.getBinding().rv;
        // Waits for laid-out child views rather than the adapter count, because the checks below
        // read views.
        SearchTest.idleUntil(() -> sections.getChildCount() > 0);
        View section = sections.getChildAt(0);
        assertEquals("会员专享", ((TextView) section.findViewById(R.id.tv)).getText().toString());
        // Each section row holds its own nested RecyclerView; child 0 is its first laid-out cover.
        View cover = ((RecyclerView) section.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.cover_image);
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);
        // The view b must be shown with a non-zero height.
        assertTrue(vip.getBinding().b.isShown() && vip.getBinding().b.getHeight() > 0);
    }
}
