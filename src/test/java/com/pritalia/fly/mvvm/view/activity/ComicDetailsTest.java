/*
 * Drives ComicDetailsActivity in paused looper mode against the shared BackendServer, which noUser
 * resets before each test along with the app's login state. open starts the screen for a comic id
 * and waits until the comic and its chapters have loaded. The tests then tap chapters, the follow
 * icon or catalog rows, and read the intents that Robolectric records as started. Those intents
 * are only recorded and never launched, so each test checks the class and extras of the next one.
 * The last test starts instead from a home fragment in a plain host activity.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.databinding.ActivityComicDetailsBinding;
import com.pritalia.fly.databinding.DialogUnfavoriteBinding;
import com.pritalia.fly.databinding.ItemComicDetailsCatalogBinding;
import com.pritalia.fly.databinding.ItemViewCatalogBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;
import com.pritalia.fly.databinding.ItemHomeRecommendChild3Binding;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList3ViewHolder;
import com.pritalia.fly.mvvm.view.fragment.HomeHotV1Fragment;

import app.api.remote.ShelfViewModelBinding;
import app.config.AppConfig;
import com.melvitix.tools.base.BaseLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import stubs.server.BackendServer;

/** The comic details screen against the backend stand-in: the comic, its catalog, follow, chapters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ComicDetailsTest {

    /**
     * Runs once before any test, so the server is up before the first screen asks it for data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /**
     * Login state sits in static AppConfig fields, so without this reset the login made by the
     * follow test could carry into later tests and change where a locked chapter tap leads.
     */
    @Before
    public void noUser() throws Exception {
        BackendServer.shared().reset();
        AppConfig.token = "";
        AppConfig.INSTANCE.setDeviceId("");
        AppConfig.userInfo = null;
        // A fresh object, so nothing that was observed on or posted to the previous one is seen by
        // the next screen.
        AppConfig.userInfoLiveData = new BaseLiveData<>();
    }

    @After
    public void closeScreens() {
        ActivityRouter.activities.clear();
    }

    /**
     * The comic and chapters arrive through network calls, so open waits with
     * SearchTest.idleUntil, and the assert fails the test if that wait gives up.
     */
    private static ComicDetailsActivity open(String comicId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", comicId);
        ComicDetailsActivity activity = Robolectric.buildActivity(ComicDetailsActivity.class, intent).setup().get();
        assertTrue(SearchTest.idleUntil(() -> activity.comic != null && !activity.chapters.isEmpty()));
        return activity;
    }

    private static ActivityComicDetailsBinding binding(ComicDetailsActivity activity) {
        return (ActivityComicDetailsBinding) activity.getBinding();
    }

    /** Taps chapter row `position` of the in-page catalog, as the user does: its tap area is on screen. */
    private static void tapChapter(ComicDetailsActivity activity, int position) throws Exception {
        // Rows exist only after the list has laid them out, so the wait comes before getChildAt.
        RecyclerView list = binding(activity).chapterList;
        assertTrue(SearchTest.idleUntil(() -> list.getChildCount() > position));
        View tapArea = ItemComicDetailsCatalogBinding.bind(list.getChildAt(position)).d;
        // SearchTest.visible must accept the view before the click, so a hidden or off-screen row
        // fails here instead of being clicked anyway.
        assertTrue(SearchTest.visible(tapArea));
        tapArea.performClick();
    }

    /**
     * Each call removes the oldest recorded start, so successive calls see successive starts, and
     * null means none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheComicAndItsCatalog() throws Exception {
        ComicDetailsActivity activity = open("103");
        assertEquals("午夜侦探社", binding(activity).titleText.getText().toString());
        assertEquals("共4话", binding(activity).updateText.getText().toString());
        // four chapter rows and the tail that opens the whole catalog
        assertEquals(5, binding(activity).chapterList.getAdapter().getItemCount());
        assertEquals(4, activity.catalogView.getAdapter().getItemCount());
        // Only the first three characters of the second chapter's title are compared.
        assertEquals("第2话", ((com.pritalia.fly.mvvm.model.bean.ChapterList) activity.catalogView.getAdapter().items.get(1)).getTitle().substring(0, 3));
    }

    @Test
    public void followPutsTheComicOnTheShelfAndUnfollowTakesItOff() throws Exception {
        // The login happens before open, so the screen starts with that login already set.
        CommentsTest.login("details-follow");
        ComicDetailsActivity activity = open("101");
        binding(activity).favoriteIcon.performClick();
        // The selection is awaited rather than checked at once, because in paused looper mode
        // posted work runs only when the looper is idled.
        assertTrue(SearchTest.idleUntil(() -> binding(activity).favoriteIcon.isSelected()));
        // blockingFirst waits for the first result of the shelf call, so the shelf is read from
        // the backend independently of the screen.
        List<Comic> shelf = new ShelfViewModelBinding().loadPage(1, 30).blockingFirst().getData().getList();
        assertEquals(1, shelf.size());
        assertEquals("101", shelf.get(0).getId());

        // The second click does not unfollow at once; it opens the confirm dialog that is searched
        // for below.
        binding(activity).favoriteIcon.performClick();
        // A one-element array so the lambda can hand back the dialog it finds.
        FastDialogFragment[] dialog = new FastDialogFragment[1];
        assertTrue(SearchTest.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A dialog counts only once its binding is set, so the cast and lookup that follow
                // have views to use.
                if (f instanceof FastDialogFragment && ((FastDialogFragment) f).getBinding() != null) dialog[0] = (FastDialogFragment) f;
            }
            return dialog[0] != null;
        }));
        // In this dialog, titleText is the view that is clicked to confirm.
        View confirm = ((DialogUnfavoriteBinding) dialog[0].getBinding()).titleText;
        assertTrue(SearchTest.idleUntil(() -> SearchTest.visible(confirm)));
        confirm.performClick();
        assertTrue(SearchTest.idleUntil(() -> !binding(activity).favoriteIcon.isSelected()));
        // After confirming, the backend's shelf is empty again.
        assertEquals(0, new ShelfViewModelBinding().loadPage(1, 30).blockingFirst().getData().getList().size());
    }

    @Test
    public void lockedChapterAsksForLoginInsteadOfOpening() throws Exception {
        ComicDetailsActivity activity = open("103");
        // Row 1 is the second chapter of comic 103. With no user it leads to the SMS login screen,
        // and the null check below shows that nothing else, such as the reader, was started as
        // well.
        tapChapter(activity, 1);
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());

        // the same from the whole catalog
        activity.catalogView.show();
        // show runs first so that catalogView.binding.rv can be used here.
        RecyclerView rv = activity.catalogView.binding.rv;
        // The row is created and bound by hand at position 2, the third chapter, instead of
        // waiting for a layout; view type 0 is passed as it stands.
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(row, 2);
        ItemViewCatalogBinding.a(row.itemView).e.performClick();
        assertEquals(LoginSmsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tap also closes the catalog dialog, and once again only the login screen is started.
        assertFalse(activity.catalogView.dialog.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void freeChapterOpensTheReaderAtIt() throws Exception {
        ComicDetailsActivity activity = open("103");
        // Row 0, the first chapter, opens the reader without a login, and its extras carry comic
        // 103 and chapter id 1031.
        tapChapter(activity, 0);
        Intent read = nextStarted();
        assertEquals(ComicReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("103", read.getStringExtra("comicId"));
        assertEquals("1031", read.getStringExtra("chapterId"));
    }

    @Test
    public void homeSectionItemOpensItsDetails() throws Exception {
        // A plain FragmentActivity hosts the fragment, so the test does not go through
        // MainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as every screen of the app (BaseActivity) is, the host is the router's top screen
        ActivityRouter.activities.add(host);
        HomeHotV1Fragment fragment = new HomeHotV1Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BaseRichRecyclerViewAdapter adapter = (BaseRichRecyclerViewAdapter) fragment.getBinding().rv.getAdapter();
        HomeRecommendList3ViewHolder[] section = new HomeRecommendList3ViewHolder[1];
        // Each round scrolls any section whose child adapter is still null toward view and keeps
        // one that is bound; the wait ends once a HomeRecommendList3ViewHolder has its child
        // adapter.
        assertTrue(SearchTest.idleUntil(() -> {
            for (BaseItemHolder<?, ?> h : adapter.getItems()) {
                if (!(h instanceof HomeRecommendList3ViewHolder)) continue;
                // the section is bound once it is scrolled into view (loaded banners push it down)
                if (((HomeRecommendList3ViewHolder) h).childAdapter == null) fragment.getBinding().rv.scrollToPosition(adapter.getItems().indexOf(h));
                else section[0] = (HomeRecommendList3ViewHolder) h;
            }
            return section[0] != null;
        }));
        // "热血必看" (style 1) lists comics 101, 103
        RecyclerView.ViewHolder cell = section[0].childAdapter.createViewHolder(new android.widget.FrameLayout(host), 0);
        // The cell is created with a new FrameLayout as its parent and bound at position 1 by
        // hand, so the nested list needs no layout.
        section[0].childAdapter.bindViewHolder(cell, 1);
        ItemHomeRecommendChild3Binding.bind(cell.itemView).contentLayout.performClick();
        Intent details = nextStarted();
        assertEquals(ComicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", details.getStringExtra("id"));
    }
}
