/*
 * Drives HomeHotV1Fragment and bare section lists under Robolectric, with the shared BackendServer
 * answering the fragment's requests. Each test attaches a holder to a real RecyclerView, polls
 * until data and views are bound, then checks visibility and size and taps an item. Taps reach
 * their activity only when ActivityRouter.activities holds the host, so each such test adds it and
 * clears it in finally.
 */
package com.pritalia.fly.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.R;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.ItemBannerBinding;
import com.pritalia.fly.databinding.ItemHomeRecommendBannerBinding;
import com.pritalia.fly.databinding.ItemHomeRecommendListCardStackBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.SearchTest;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1BViewHolder;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList3ViewHolder;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendListCardStackViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.banner.BannerBinder;
import app.banner.RecommendItem;
import stubs.server.BackendServer;

/** The hot tab of home (code 2): the banners and the sections of the data file, drawn by their holders. */
@RunWith(RobolectricTestRunner.class)
public class HomeHotV1FragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared server once for the class, so the fragment's home requests get
        // answers.
        BackendServer.shared();
    }

    @Test
    public void showsBannersAndSections() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeHotV1Fragment fragment = new HomeHotV1Fragment();
        // commitNow attaches the fragment before the adapter is read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BaseRichRecyclerViewAdapter adapter = (BaseRichRecyclerViewAdapter) fragment.getBinding().rv.getAdapter();
        // The first adapter item is the banner binder; its banners field stays null until the
        // banner data arrives.
        BannerBinder banner = (BannerBinder) adapter.getItems().get(0);
        // Waits until a HomeRecommendList3ViewHolder section and the banners have both arrived.
        SearchTest.idleUntil(() -> hasSection(adapter.getItems()) && banner.banners != null);
        // code 2 has two banners (comics 101 and 103), a style 1 and a style 3 section
        assertEquals(2, banner.banners.size());
        assertEquals("101", banner.banners.get(0).getBookId());
        assertTrue(hasSection(adapter.getItems()));
        boolean style3 = false;
        // Also needs a HomeRecommendList1BViewHolder among the items.
        for (BaseItemHolder<?, ?> h : adapter.getItems()) style3 |= h instanceof HomeRecommendList1BViewHolder;
        assertTrue(style3);

        // the banner and the first section's covers show on the screen
        shadowOf(Looper.getMainLooper()).idle();
        View subscript = ((ItemBannerBinding) banner.getBinding()).subscript;
        // Visible is not enough; the subscript must also have a width and height above zero.
        assertTrue(subscript.isShown() && subscript.getWidth() > 0 && subscript.getHeight() > 0);
        RecyclerView list = fragment.getBinding().rv;
        // The row at child position 2 holds the section list; its inner R.id.rv's first child is
        // the first comic cell.
        View cell = ((RecyclerView) list.getChildAt(2).findViewById(R.id.rv)).getChildAt(0);
        View cover = cell.findViewById(R.id.btn_thumb);
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);

        // a tap on the comic (101, the first of section 21) opens its details
        ActivityRouter.activities.add(activity);
        try {
            cell.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ComicDetailsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("101", started.getStringExtra("id"));
        } finally {
            // Cleared in finally, so a failing assertion does not leave this activity for other
            // tests.
            ActivityRouter.activities.clear();
        }
    }

    @Test
    public void aHistoryTileOpensTheReaderAtTheChapterLastRead() throws Exception {
        // A history row for comic 101 at chapter 1012 is stored before the fragment loads, so the
        // history list has one tile.
        DtoComicHistory read = new DtoComicHistory();
        read.setId("101");
        read.setUid("");
        read.setName("星河少年");
        read.setChapterId("1012");
        DatabaseHolder.daoSession.getDtoComicHistoryDao().insertOrReplace(read);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeHotV1Fragment fragment = new HomeHotV1Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getBinding().rv;
        // Waits until the history list exists and has bound a child.
        SearchTest.idleUntil(() -> list.findViewById(R.id.historyList) != null
                && ((RecyclerView) list.findViewById(R.id.historyList)).getChildCount() > 0);
        View tile = ((RecyclerView) list.findViewById(R.id.historyList)).getChildAt(0).findViewById(R.id.rootLayout);
        assertTrue(tile.isShown() && tile.getWidth() > 0 && tile.getHeight() > 0);
        ActivityRouter.activities.add(activity);
        try {
            tile.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The tile must open the reader with comicId "101" and chapterId "1012", the chapter
            // saved above.
            assertEquals(ComicReadActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("101", started.getStringExtra("comicId"));
            assertEquals("1012", started.getStringExtra("chapterId"));
        } finally {
            ActivityRouter.activities.clear();
        }
    }

    @Test
    public void aCardStackSectionWhoseBannersHaveNoCoverShowsItsTitle() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRichRecyclerViewAdapter adapter = sectionList(activity);

        Recommend recommend = new Recommend();
        recommend.setTitle("本周精选");
        // A BannerInfo with no fields has no cover, yet the section must still show its title.
        recommend.setList(Collections.singletonList(new BannerInfo()));
        HomeRecommendListCardStackViewHolder section = new HomeRecommendListCardStackViewHolder(recommend);
        adapter.addItem(section);
        // Waits until the adapter has bound the section to a view holder.
        assertTrue(SearchTest.idleUntil(() -> section.getViewHolder() != null));
        TextView title = ((ItemHomeRecommendListCardStackBinding) section.getBinding()).tvTitle;
        assertTrue(SearchTest.visible(title));
        assertEquals("本周精选", title.getText().toString());
    }

    @Test
    public void aBannerSectionOpensTheComicWhoseCoverWasTapped() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(activity);
        try {
            BaseRichRecyclerViewAdapter adapter = sectionList(activity);
            BannerInfo withCover = new BannerInfo();
            // The second entry alone has a thumb, so after filtering it is image 0.
            withCover.setThumb("http://127.0.0.1:1/cover.png");
            // Dump type 1 with book id "102" is expected to open comic details for 102.
            withCover.setDumpType(1);
            withCover.setBookId("102");
            Recommend recommend = new Recommend();
            recommend.setList(Arrays.asList(new BannerInfo(), withCover));
            RecommendItem section = new RecommendItem(recommend);
            adapter.addItem(section);
            assertTrue(SearchTest.idleUntil(() -> section.getViewHolder() != null));

            // the first image shown is the second comic's cover, the first has none
            ((ItemHomeRecommendBannerBinding) section.getBinding()).bannerView.itemClickListener.onItemClick(null, 0);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ComicDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("102", opened.getStringExtra("id"));
        } finally {
            ActivityRouter.activities.clear();
        }
    }

    /** A home list of sections on the activity's screen. */
    private static BaseRichRecyclerViewAdapter sectionList(FragmentActivity activity) {
        // Gives a bare list with a linear layout and an empty adapter as the activity's content,
        // so each test adds its one section.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // An empty anonymous subclass, so the adapter is built with only the activity and an empty
        // item list.
        BaseRichRecyclerViewAdapter adapter = new BaseRichRecyclerViewAdapter(activity, new ArrayList<>()) {};
        list.setAdapter(adapter);
        activity.setContentView(list);
        return adapter;
    }

    private static boolean hasSection(List<BaseItemHolder<?, ?>> items) {
        // True once any HomeRecommendList3ViewHolder is among the items.
        for (BaseItemHolder<?, ?> h : items) if (h instanceof HomeRecommendList3ViewHolder) return true;
        return false;
    }
}
