/*
 * Drives ComicReadActivity under Robolectric against the shared BackendServer, which is started
 * once per class and reset before each test. Every test therefore begins with a newly created
 * tourist token and no cached chapter detail. Helpers open the reader from comic and chapter ids,
 * read the id of the chapter whose content sits first in the adapter, simulate spring pulls
 * through nested-scroll callbacks, and read toast text and started intents from Robolectric
 * shadows. The tests check the history row written to the database and preferences, chapter
 * navigation at both ends, and the unlock dialog both with enough coins and with too few.
 */
package com.pritalia.fly.mvvm.view.activity;

import static com.pritalia.fly.mvvm.view.activity.SearchTest.idleUntil;
import static com.pritalia.fly.mvvm.view.activity.SearchTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.DialogBuyChapterv4Binding;
import com.pritalia.fly.databinding.ItemShelfHistoryBinding;
import com.pritalia.fly.databinding.ToastNotificationBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.view.fragment.ShelfHistoryFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import app.api.remote.ComicService;
import app.api.remote.UserService;
import app.config.AppConfig;
import io.reactivex.plugins.RxJavaPlugins;
import stubs.server.BackendServer;

/** The online reader against the backend stand-in: chapters, history, the unlock gate and buying with coins. */
@RunWith(RobolectricTestRunner.class)
public class ComicReadTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called only for its side effect of creating the shared server before any test talks to
        // it; the per-test reset happens in tourist.
        BackendServer.shared();
    }

    /** A fresh tourist (100 coins, nothing bought) for each test. */
    @Before
    public void tourist() throws Exception {
        BackendServer.shared().reset();
        // Some tests add a host activity or the reader to this list, so it is emptied before each
        // test.
        ActivityRouter.activities.clear();
        // Dropping the cached chapter detail makes the reader fetch from the freshly reset server
        // instead of reusing an earlier test's data.
        AppConfig.chapterDetailCache = null;
        UserService users = BaseApplication.getRetrofit().create(UserService.class);
        // A random device id yields a new tourist each time, so coins and purchases never carry
        // over between tests.
        AppConfig.token = users.fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData().getAccess_token();
        // Read after the token is set, so the user object belongs to the account just created.
        AppConfig.userInfo = PrivacyModeTest.currentUser();
        // The screen size that MainActivity keeps for the reader's pages.
        AppConfig.screenHeight = 470;
        AppConfig.screenWidth = 320;
    }

    private static ComicReadActivity open(Intent intent) {
        return Robolectric.buildActivity(ComicReadActivity.class, intent).setup().get();
    }

    private static ComicReadActivity open(String comicId, String chapterId) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ComicReadActivity.class)
                .putExtra("comicId", comicId).putExtra("chapterId", chapterId));
    }

    private static String shownChapter(ComicReadActivity reader) {
        // Returns null while the adapter is empty, otherwise the id of the content at position 0,
        // which the tests use to tell which chapter is on screen.
        return reader.adapter.getItemCount() == 0 ? null : ((ChapterDetails.Content) reader.adapter.items.get(0)).getId();
    }

    /** The user pulls the last page up past the spring's threshold. */
    private static void pullUp(ComicReadActivity reader) {
        pull(reader, 1000);
    }

    /** The user pulls the first page down past the spring's threshold. */
    private static void pullDown(ComicReadActivity reader) {
        pull(reader, -1000);
    }

    private static void pull(ComicReadActivity reader, int distance) {
        // Feeds one nested scroll of the given vertical distance and then ends it, so the spring
        // sees a finished pull; 1000 pulls up past the last page and -1000 pulls down past the
        // first.
        reader.getBinding().springLayout.onNestedScroll(reader.getBinding().recyclerView, 0, 0, 0, distance);
        reader.getBinding().springLayout.onStopNestedScroll(reader.getBinding().recyclerView);
        // The spring settles back before the next pull.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The words of the toast on screen (ToastUtils shows them in its own view). */
    public static String toastText() {
        // Assumes a toast has been shown; its custom view is bound with the toast layout's binding
        // to reach the text view.
        return ToastNotificationBinding.bind(ShadowToast.getLatestToast().getView()).tv.getText().toString();
    }

    private static Intent nextStarted() {
        // Pops the oldest started intent not yet read, so a call before a click discards earlier
        // starts and the call after the click returns the one that click caused.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void freeChapterOpensWithItsPagesIsWrittenToHistoryAndReopensFromIt() throws Exception {
        // The shelf's history tab is open behind the reader.
        ShelfHistoryFragment fragment = new ShelfHistoryFragment();
        // A plain FragmentActivity hosts the history fragment; it goes into
        // ActivityRouter.activities, which tourist clears before the next test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(host);
        // commitNow attaches the fragment synchronously, so its binding exists before the reader
        // opens.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ComicReadActivity reader = open("101", "1011");
        // Comic 101, chapter 1011 is expected to load three page items.
        assertTrue(idleUntil(() -> reader.adapter.getItemCount() == 3));
        assertEquals("1011", shownChapter(reader));
        assertTrue(idleUntil(() -> reader.getBinding().recyclerView.getChildCount() > 0 && visible(reader.getBinding().recyclerView.getChildAt(0))));
        // The progress panel, a bottom sheet that starts hidden, rises into view on its button.
        View panel = reader.getBinding().llProgress;
        reader.getBinding().ivProgress.performClick();
        // The panel counts as risen once it is visible and its bottom edge lies within its
        // parent's height.
        assertTrue(idleUntil(() -> visible(panel) && panel.getBottom() <= ((View) panel.getParent()).getHeight()));
        assertTrue(idleUntil(() -> DatabaseHolder.daoSession.getDtoComicHistoryDao().load("101") != null));
        DtoComicHistory history = DatabaseHolder.daoSession.getDtoComicHistoryDao().load("101");
        assertEquals("1011", history.getChapterId());
        // History rows are keyed by comic id and record the current token as uid.
        assertEquals(AppConfig.token, history.getUid());
        // The lastRead preference stores comic and chapter joined by a slash, here "101/1011".
        assertEquals("101/1011", reader.getSharedPreferences("lastRead", 0).getString("lastRead", null));

        // The history tab shows the chapter just read, and its row opens the reader again there.
        assertTrue(idleUntil(() -> fragment.getBinding().rv.getChildCount() == 1));
        View row = ItemShelfHistoryBinding.bind(fragment.getBinding().rv.getChildAt(0)).clItem;
        assertTrue(visible(row));
        // Drains any earlier started intent so the next read returns the one the row click starts.
        nextStarted();
        row.performClick();
        Intent again = nextStarted();
        assertEquals(ComicReadActivity.class.getName(), again.getComponent().getClassName());
        // The reader is built from the row's intent alone to confirm that intent brings back
        // chapter 1011.
        ComicReadActivity reopened = open(again);
        assertTrue(idleUntil(() -> "1011".equals(shownChapter(reopened))));
    }

    @Test
    public void pagesShownBeforeTheComicAnswersAreWrittenToHistoryOnceItDoes() throws Exception {
        ComicReadActivity reader = open("101", "1011");
        assertTrue(idleUntil(() -> DatabaseHolder.daoSession.getDtoComicHistoryDao().load("101") != null));
        // The first open has written history; the row, the comic, the cached detail are cleared so
        // that a second refresh must write history again.
        DatabaseHolder.daoSession.getDtoComicHistoryDao().deleteByKey("101");
        reader.comic = null;
        AppConfig.chapterDetailCache = null;
        // Kept so the wait below can tell when refreshChapters has replaced the current content.
        ChapterDetails.Content before = reader.currentContent;
        // The comic's request, the first one refreshChapters makes, answers after the pages.
        CountDownLatch comicAnswer = new CountDownLatch(1);
        AtomicBoolean holdNext = new AtomicBoolean(true);
        // Only the first task scheduled from the main looper is wrapped to wait on the latch;
        // tasks from other threads pass through before the flag is touched, and getAndSet turns
        // the flag off so later main-thread tasks also pass unchanged.
        RxJavaPlugins.setScheduleHandler(task -> Looper.myLooper() != Looper.getMainLooper() || !holdNext.getAndSet(false) ? task : () -> {
            try {
                comicAnswer.await();
            } catch (InterruptedException ignored) {
            }
            task.run();
        });
        try {
            reader.refreshChapters();
            assertTrue(idleUntil(() -> reader.currentContent != null && reader.currentContent != before));
            // With the comic still unanswered, the pages already shown must not yet be written to
            // history.
            assertEquals(null, DatabaseHolder.daoSession.getDtoComicHistoryDao().load("101"));
            // Releasing the latch lets the held task run, after which history and lastRead are
            // expected to appear.
            comicAnswer.countDown();
            assertTrue(idleUntil(() -> DatabaseHolder.daoSession.getDtoComicHistoryDao().load("101") != null));
            assertEquals("1011", DatabaseHolder.daoSession.getDtoComicHistoryDao().load("101").getChapterId());
            assertEquals("101/1011", reader.getSharedPreferences("lastRead", 0).getString("lastRead", null));
        } finally {
            // A second countDown is harmless once released and frees the held task if an assertion
            // failed first; clearing the handler lets later tests schedule normally.
            comicAnswer.countDown();
            RxJavaPlugins.setScheduleHandler(null);
        }
    }

    @Test
    public void pullingPastTheLastPageLoadsTheNextChapterAndTheEndsSaySo() throws Exception {
        ComicReadActivity reader = open("101", "1011");
        assertTrue(idleUntil(() -> reader.adapter.getItemCount() == 3));
        // Pulling down on the first chapter shows a toast instead of loading anything.
        pullDown(reader);
        assertEquals("First chapter", toastText());
        pullUp(reader);
        assertTrue(idleUntil(() -> "1012".equals(shownChapter(reader))));
        assertEquals("第2话 风暴", reader.getBinding().tvTitle.getText().toString());
        // The catalog marks the second chapter, position 1, as selected.
        assertEquals(1, reader.catalogView.getAdapter().selectedPosition);
        pullUp(reader);
        assertTrue(idleUntil(() -> "1013".equals(shownChapter(reader))));
        pullUp(reader);
        // Past chapter 1013 there is no further chapter, so the pull ends in a toast.
        assertEquals("Last chapter", toastText());
    }

    @Test
    public void pricedNextChapterAsksToUnlockAndCoinsBuyIt() throws Exception {
        ComicReadActivity reader = open("102", "1021");
        assertTrue(idleUntil(() -> reader.adapter.getItemCount() == 3));
        pullUp(reader);
        // The pull up from 1021 opens the buy dialog for the next chapter while the reader stays
        // on 1021.
        assertTrue(idleUntil(() -> reader.buyDialog != null && reader.buyDialog.isShowing()));
        assertEquals("1021", shownChapter(reader));
        DialogBuyChapterv4Binding buy = reader.buyDialog.getBinding();
        assertTrue(idleUntil(() -> visible(buy.tvPrice) && visible(buy.tvBalance) && visible(buy.tvBuy)));

        buy.tvBuy.performClick();
        assertTrue(idleUntil(() -> "1022".equals(shownChapter(reader))));
        // The tourist's 100 coins drop to 70, seen both in the cached user and in the user fetched
        // from the server.
        assertEquals(70, AppConfig.userInfo.getScore());
        assertEquals(70, PrivacyModeTest.currentUser().getScore());
    }

    @Test
    public void tooFewCoinsSendToTheWalletAndLeaveTheChapterLocked() throws Exception {
        // Buying 1032 directly spends coins first, leaving the 50 checked at the end, which is too
        // few for chapter 1034.
        BaseApplication.getRetrofit().create(ComicService.class).buyChapter("103", "1032").blockingFirst();
        // Refreshed so the app's cached user carries the lowered balance.
        AppConfig.userInfo = PrivacyModeTest.currentUser();
        ComicReadActivity reader = open("103", "1034");
        ActivityRouter.activities.add(reader);
        assertTrue(idleUntil(() -> reader.buyDialog != null && reader.buyDialog.isShowing()));
        nextStarted();

        reader.buyDialog.getBinding().tvBuy.performClick();
        Intent wallet = nextStarted();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // No pages load for the locked chapter and the balance stays at 50.
        assertEquals(0, reader.adapter.getItemCount());
        assertEquals(50, PrivacyModeTest.currentUser().getScore());
    }
}
