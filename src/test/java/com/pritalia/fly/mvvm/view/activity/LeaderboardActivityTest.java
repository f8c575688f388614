/*
 * Checks the leaderboard screen. Once the ranking and comic adapters fill from the backend, there
 * must be two rankings with the first checked, and four comics led by book 103 whose cover is laid
 * out. The test then empties the comic adapter and forces a layout of the ranking list so it has
 * child views to click. A tap on the second ranking must then move the check and refill the comics
 * with four items. Emptying the adapter first gives the last wait meaning, since the old items
 * would otherwise satisfy it at once.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.fly.databinding.ItemLeaderboardDetailBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.pritalia.fly.mvvm.view.adapter.LeaderBoardViewAdapter;
import com.pritalia.fly.mvvm.view.adapter.LeaderboardDetailViewAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubs.server.BackendServer;

/** Leaderboard (home tab): the rankings of the data file, the first checked with its comics; a tap loads another. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void showsRanksAndSwitchesRanking() throws Exception {
        LeaderboardActivity activity = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        RecyclerView rankList = activity.getBinding().rankList;
        RecyclerView comicList = activity.getBinding().weeklyList;
        LeaderBoardViewAdapter ranks = (LeaderBoardViewAdapter) rankList.getAdapter();
        LeaderboardDetailViewAdapter comics = (LeaderboardDetailViewAdapter) comicList.getAdapter();
        // Only the comic count is awaited; the ranking count is asserted right after without a
        // wait of its own.
        SearchTest.idleUntil(() -> comics.getItemCount() > 0);

        assertEquals(2, ranks.getItemCount());
        assertTrue(((LeaderboardBean) ranks.items.get(0)).isCheck());
        // the four comics of the data file, hottest first
        assertEquals(4, comics.getItemCount());
        // items holds the adapter's data in display order, so index 0 is the top comic.
        assertEquals("103", ((BannerInfo) comics.items.get(0)).getBookId());
        shadowOf(Looper.getMainLooper()).idle();
        View cover = ItemLeaderboardDetailBinding.bind(comicList.getChildAt(0)).iv;
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);

        // a tap on the second ranking checks it instead of the first and loads its comics
        comics.clearItems();
        // Without a measure and layout pass the list may have no child views, and getChildAt(1)
        // would return null.
        rankList.measure(0, 0);
        rankList.layout(0, 0, 400, 1000);
        rankList.getChildAt(1).performClick();
        LeaderboardBean second = (LeaderboardBean) ranks.items.get(1);
        assertTrue(second.isCheck());
        assertFalse(((LeaderboardBean) ranks.items.get(0)).isCheck());
        SearchTest.idleUntil(() -> comics.getItemCount() > 0);
        assertEquals(4, comics.getItemCount());
    }
}
