/*
 * Drives the shelf screens under Robolectric against the local BackendServer: following then
 * batch-unfollowing a comic, reading history listed newest first and then cleared, and a chapter
 * downloaded from the details page, found in the downloads list and read offline. Each test first
 * sets up a user through a helper of another test class. It then hosts a fragment or builds an
 * activity, taps real views, and polls with idleUntil until the UI reaches the expected state.
 * After the UI action, the backend or the local greenDAO tables are queried directly, which proves
 * the action reached storage and not just the adapter.
 */
package com.pritalia.fly.mvvm.view.fragment;

import static com.pritalia.fly.mvvm.view.activity.SearchTest.idleUntil;
import static com.pritalia.fly.mvvm.view.activity.SearchTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.R;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.ActivityComicDetailsBinding;
import com.pritalia.fly.databinding.ActivityDownloadListBinding;
import com.pritalia.fly.databinding.DialogShelfClearAllBinding;
import com.pritalia.fly.databinding.ItemDownloadComicListBinding;
import com.pritalia.fly.databinding.ItemDownloadListBinding;
import com.pritalia.fly.databinding.ItemShelfCollectionBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.pritalia.fly.mvvm.view.activity.ComicReadTest;
import com.pritalia.fly.mvvm.view.activity.DownloadComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.DownloadListActivity;
import com.pritalia.fly.mvvm.view.activity.PrivacyModeTest;
import com.pritalia.fly.mvvm.view.activity.VipPayTest;
import com.pritalia.fly.mvvm.view.fragment.download.DownloadFragment;
import com.pritalia.fly.mvvm.view.utils.download.DownloadService;

import app.api.remote.RemoteBindingModel;
import app.api.remote.ShelfViewModelBinding;
import app.config.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/** The shelf tab against the backend stand-in: follows, reading history, downloads read offline. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once before any test, only for the side effect of shared(), so that its setup
        // happens before the first request; the returned value is dropped.
        BackendServer.shared();
    }

    private static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, and commitNow adds the
        // fragment synchronously, so the fragment is attached when this returns and callers can
        // poll its binding.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Presses "confirm" on the clear-all dialog that the fragment opened. */
    private static void confirmClearAll(FragmentActivity activity) throws InterruptedException {
        // A list is used because the lambda cannot assign a local, so the predicate hands the
        // found dialog out through it. Only dialogs whose binding is already set count, since the
        // confirm view is read from that binding.
        List<FastDialogFragment> dialogs = new ArrayList<>();
        assertTrue(idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FastDialogFragment && ((FastDialogFragment) f).getBinding() != null) dialogs.add((FastDialogFragment) f);
            }
            return !dialogs.isEmpty();
        }));
        View confirm = ((DialogShelfClearAllBinding) dialogs.get(0).getBinding()).actionText;
        // The click is only made once the confirm view is visible; a click before layout would
        // test nothing the user could do.
        assertTrue(idleUntil(() -> visible(confirm)));
        confirm.performClick();
        // The dialog being removed from its manager shows that the confirm handler ran and
        // dismissed it.
        assertTrue("the confirm dialog stays", idleUntil(() -> !dialogs.get(0).isAdded()));
    }

    /** The shelf tab's page that lists the followed comics, once the pager has made it. */
    private static ShelfCollectionFragment collection(ShelfFragment shelf) {
        // Gives null until the shelf's pager has created this page, so callers must poll rather
        // than call it once.
        for (Fragment f : shelf.getChildFragmentManager().getFragments()) {
            if (f instanceof ShelfCollectionFragment) return (ShelfCollectionFragment) f;
        }
        return null;
    }

    @Test
    public void followedComicShowsOnTheShelfAndBatchUnfollowRemovesIt() throws Exception {
        VipPayTest.touristLogin();
        // The first comic of the list is sent through loadArticle, which must answer 200; the
        // shelf is then expected to show exactly that comic as its one row.
        String comicId = new RemoteBindingModel().fetchComicList().blockingFirst().getData().get(0).getId();
        assertEquals(200, new ShelfViewModelBinding().loadArticle(comicId).blockingFirst().getCode());

        ShelfFragment shelf = new ShelfFragment();
        FragmentActivity activity = host(shelf);
        // Both conditions are polled together, because the page appears before its list is loaded;
        // one child means the follow list holds only the comic added above.
        assertTrue(idleUntil(() -> collection(shelf) != null && collection(shelf).getBinding().rv.getChildCount() == 1));
        ShelfCollectionFragment fragment = collection(shelf);
        assertEquals(comicId, ((Comic) fragment.adapter.items.get(0)).getId());
        View row = ItemShelfCollectionBinding.bind(fragment.getBinding().rv.getChildAt(0)).clItem;
        assertTrue(visible(row));

        TextView edit = shelf.getBinding().tvEdit;
        assertEquals("Edit", edit.getText().toString());
        // The label flips from Edit to Done on the same click, so the toggle is synchronous;
        // showing secondContainer may lag, hence the poll after it.
        edit.performClick();
        assertEquals("Done", edit.getText().toString());
        assertTrue(idleUntil(() -> visible(fragment.getBinding().secondContainer)));
        // In edit mode this row tap is expected to mark the comic for the batch action that the
        // secondContainer tap then opens the confirm dialog for.
        row.performClick();
        fragment.getBinding().secondContainer.performClick();
        confirmClearAll(activity);
        assertTrue(idleUntil(() -> fragment.adapter.getItemCount() == 0));
        // Asking the backend for page 1 with limit 30 shows that the unfollow reached the server,
        // not only the adapter.
        assertEquals(0, new ShelfViewModelBinding().loadPage(1, 30).blockingFirst().getData().getList().size());
        assertEquals("Deleted", ComicReadTest.toastText());

        // a tapped tab's page stands where it is drawn
        shelf.getBinding().tabLayout.getTabAt(1).select();
        // getLocationInWindow fills at with x then y; an x of 0 means the selected page is at the
        // window's left edge.
        int[] at = new int[2];
        shelf.getBinding().vp.getChildAt(1).getLocationInWindow(at);
        assertEquals(0, at[0]);
    }

    /**
     * Writes one history row straight into the DAO, keyed to the current token as uid, so the
     * history screens filter it in just as the count query at the end of the next test does.
     * insertOrReplace lets a second call for the same comic overwrite the row.
     */
    private static void read(String comicId, String chapterId, long time) {
        // As the reader records it (RecordHistoryTask).
        DtoComicHistory history = new DtoComicHistory();
        history.setId(comicId);
        history.setUid(AppConfig.token);
        history.setName("comic " + comicId);
        history.setChapterId(chapterId);
        history.setChapterName("chapter " + chapterId);
        history.setUpdateTime(time);
        DatabaseHolder.daoSession.getDtoComicHistoryDao().insertOrReplace(history);
    }

    @Test
    public void readChaptersShowInHistoryNewestFirstAndClearAllEmptiesIt() throws Exception {
        VipPayTest.touristLogin();
        // Comic 2 gets the later time, 3000 against 1000, so a newest-first list puts "2" at index
        // 0, as checked below.
        read("1", "11", 1000L);
        read("2", "21", 3000L);

        // Home's 最近阅读 row shows them too.
        HomeHotV1Fragment home = new HomeHotV1Fragment();
        host(home);
        // Home is hosted before the history is cleared, so the last check can prove that it drops
        // the row without being rebuilt.
        assertTrue(idleUntil(() -> home.getBinding().rv.findViewById(R.id.historyList) != null));

        ShelfHistoryFragment fragment = new ShelfHistoryFragment();
        FragmentActivity activity = host(fragment);
        assertTrue(idleUntil(() -> fragment.getBinding().rv.getChildCount() == 2));
        assertEquals("2", ((DtoComicHistory) fragment.getHistoryAdapter().items.get(0)).getId());
        assertTrue(visible(fragment.getBinding().rv.getChildAt(1)));

        // Edit mode is switched on directly here instead of through a button, and the clear-all
        // view is waited for because it shows after the switch.
        fragment.setEditMode(true);
        assertTrue(idleUntil(() -> visible(fragment.getBinding().llClearAll)));
        // Every row is checked first, so the clear removes both entries.
        fragment.getBinding().llCheckAll.performClick();
        fragment.getBinding().llClearAll.performClick();
        confirmClearAll(activity);
        assertTrue(idleUntil(() -> fragment.getHistoryAdapter().getItemCount() == 0));
        // Counted in the database for this uid, so the rows are gone from storage and not only
        // hidden in the adapter.
        assertEquals(0, DatabaseHolder.daoSession.getDtoComicHistoryDao().queryBuilder()
                .where(DtoComicHistoryDao.Properties.Uid.eq(AppConfig.token)).count());
        // The home fragment stays hosted; its history row must disappear as a result of the clear,
        // without the fragment being re-created.
        assertTrue("home still shows the deleted history", idleUntil(() -> home.getBinding().rv.findViewById(R.id.historyList) == null));
    }

    @Test
    public void oneTapOnAChapterDownloadsItAndItListsOnTheShelfAndReadsOffline() throws Exception {
        PrivacyModeTest.vipPlusUser();
        // The screen size that MainActivity keeps for the reader's pages.
        AppConfig.screenHeight = 470;
        AppConfig.screenWidth = 320;
        Intent details = new Intent(RuntimeEnvironment.getApplication(), ComicDetailsActivity.class).putExtra("id", "101");
        ComicDetailsActivity detailsActivity = Robolectric.buildActivity(ComicDetailsActivity.class, details).setup().get();
        // The picker is only opened once the details screen holds its chapter list; earlier, it
        // could be empty.
        assertTrue(idleUntil(() -> !detailsActivity.chapters.isEmpty()));
        ((ActivityComicDetailsBinding) detailsActivity.getBinding()).downloadIcon.performClick();
        RecyclerView picker = (RecyclerView) detailsActivity.downloadDialog.view;
        assertTrue(idleUntil(() -> picker.getChildCount() > 0));
        View downloadIcon = ItemDownloadComicListBinding.bind(picker.getChildAt(0)).leftIcon;
        assertTrue(visible(downloadIcon));
        downloadIcon.performClick();
        // Robolectric only records started services and does not run them. So the test takes the
        // recorded Intent and runs DownloadService itself. peek waits without taking the Intent
        // off the queue, and get then takes it.
        assertTrue(idleUntil(() -> shadowOf(detailsActivity).peekNextStartedService() != null));
        Intent start = shadowOf(detailsActivity).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // clear() drops the session's cached entities, so load reads what the service wrote to the
        // database instead of a stale cached bean; the poll ends when the first queued chapter has
        // status 5.
        assertTrue(idleUntil(() -> {
            DatabaseHolder.daoSession.clear();
            ComicDownloadQueueBean queue = DatabaseHolder.daoSession.getComicDownloadQueueBeanDao().load("101");
            return queue.getDownloadComics().get(0).getStatus() == 5;
        }));
        // a tap on the queued chapter while the answer to a tap on the next is still due: it is not queued twice
        Thread.sleep(600);
        ItemDownloadComicListBinding.bind(picker.getChildAt(1)).leftIcon.performClick();
        Thread.sleep(600);
        downloadIcon.performClick();
        int[] rounds = {0};
        // The predicate turns true after 31 polls, so this just idles a fixed number of rounds for
        // pending answers to land; its result is ignored.
        idleUntil(() -> ++rounds[0] > 30);
        DatabaseHolder.daoSession.clear();
        List<DownloadComicBean> queued = DatabaseHolder.daoSession.getComicDownloadQueueBeanDao().load("101").getDownloadComics();
        // Counts the queue entries with the same chapter id as the first entry; exactly 1 means
        // the second tap on that chapter added no duplicate.
        assertEquals(1, queued.stream().filter(c -> queued.get(0).getChapter_id().equals(c.getChapter_id())).count());

        DownloadFragment fragment = new DownloadFragment();
        ActivityRouter.activities.add(host(fragment));
        assertTrue(idleUntil(() -> fragment.getBinding().rv.getChildCount() == 1));
        View row = fragment.getBinding().rv.getChildAt(0);
        assertTrue(visible(row));
        row.performClick();
        // The row tap starts DownloadListActivity through the application, where Robolectric
        // records the Intent; the test then builds that activity from it.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DownloadListActivity listActivity = Robolectric.buildActivity(DownloadListActivity.class, list).setup().get();
        RecyclerView rv = ((ActivityDownloadListBinding) listActivity.getBinding()).rv;
        assertTrue(idleUntil(() -> rv.getChildCount() == 1));
        View chapterRow = ItemDownloadListBinding.bind(rv.getChildAt(0)).contentLayout;
        assertTrue(visible(chapterRow));
        chapterRow.performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target class is checked here; the Intent itself is then used to build the
        // reader, so its extras are exercised by the next steps.
        assertEquals(DownloadComicReadActivity.class.getName(), read.getComponent().getClassName());

        DownloadComicReadActivity reader = Robolectric.buildActivity(DownloadComicReadActivity.class, read).setup().get();
        RecyclerView pages = DownloadComicReadActivity.getBinding(reader).crrv;
        // Waits until the reader has laid out at least one page and the first one is visible,
        // which means the downloaded chapter was read from local storage.
        assertTrue(idleUntil(() -> pages.getChildCount() > 0 && visible(pages.getChildAt(0))));
        // The title shown must be that of the chapter that was downloaded, taken from the first
        // row of the list.
        assertEquals("第1话 启程", DownloadComicReadActivity.getBinding(reader).topTvName.getText().toString());

        // dragging the progress bar to the third page and letting go turns to it
        SeekBar seekBar = DownloadComicReadActivity.getBinding(reader).sbProgress;
        // The listener is taken from the shadow and called by hand. onProgressChanged with
        // fromUser true followed by onStopTrackingTouch plays a drag and release. Progress 2 maps
        // to adapter position 2, which the layout manager must then report as the first visible
        // item.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        drag.onProgressChanged(seekBar, 2, true);
        drag.onStopTrackingTouch(seekBar);
        assertTrue(idleUntil(() -> reader.layoutManager.findFirstVisibleItemPosition() == 2));
    }
}
