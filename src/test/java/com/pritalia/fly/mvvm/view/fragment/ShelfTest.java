package com.pritalia.fly.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.base.BaseViewHolder;
import com.melvitix.tools.base.FastDialogFragment;
import com.pritalia.fly.app.DatabaseHolder;
import com.pritalia.fly.databinding.ActivityDownloadListBinding;
import com.pritalia.fly.databinding.DialogShelfClearAllBinding;
import com.pritalia.fly.databinding.ItemDownloadListBinding;
import com.pritalia.fly.databinding.ItemShelfCollectionBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.pritalia.fly.mvvm.view.activity.DownloadComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.DownloadListActivity;
import com.pritalia.fly.mvvm.view.fragment.download.DownloadFragment;
import com.pritalia.fly.mvvm.view.utils.download.DownloadService;

import app.ad.loader.StringDecoder;
import app.api.remote.RemoteBindingModel;
import app.api.remote.ShelfViewModelBinding;
import app.config.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.melvitix.tools.util.JsonUtils;
import com.google.gson.reflect.TypeToken;

import stubs.server.BackendServer;

/** The shelf tab against the backend stand-in: follows, reading history, downloads read offline. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /** A tourist login on the backend; the app then sends its token. */
    private static void login(String deviceId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base") + "user/tourist_login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("did=" + deviceId).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        AppConfig.token = reply.getAsJsonObject("data").get("access_token").getAsString();
        AppConfig.userInfo = new UserInfo();
    }

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Presses "confirm" on the clear-all dialog that the fragment opened. */
    private static void confirmClearAll(FragmentActivity activity) throws InterruptedException {
        List<FastDialogFragment> dialogs = new ArrayList<>();
        assertTrue(idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FastDialogFragment && ((FastDialogFragment) f).getBinding() != null) dialogs.add((FastDialogFragment) f);
            }
            return !dialogs.isEmpty();
        }));
        ((DialogShelfClearAllBinding) dialogs.get(0).getBinding()).actionText.performClick();
    }

    @Test
    public void followedComicShowsOnTheShelfAndBatchUnfollowRemovesIt() throws Exception {
        login("shelf-follow");
        String comicId = new RemoteBindingModel().fetchComicList().blockingFirst().getData().get(0).getId();
        assertEquals(200, new ShelfViewModelBinding().loadArticle(comicId).blockingFirst().getCode());

        ShelfCollectionFragment fragment = new ShelfCollectionFragment();
        FragmentActivity activity = host(fragment);
        assertTrue(idleUntil(() -> fragment.adapter.getItemCount() == 1));
        assertEquals(comicId, ((Comic) fragment.adapter.items.get(0)).getId());

        fragment.setEditMode(true);
        BaseViewHolder row = fragment.adapter.onCreateViewHolder(fragment.getBinding().rv, 0);
        fragment.adapter.onBindViewHolder(row, 0);
        ItemShelfCollectionBinding.bind(row.itemView).clItem.performClick();
        fragment.getBinding().secondContainer.performClick();
        confirmClearAll(activity);
        assertTrue(idleUntil(() -> fragment.adapter.getItemCount() == 0));
        assertEquals(0, new ShelfViewModelBinding().loadPage(1, 30).blockingFirst().getData().getList().size());
    }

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
        login("shelf-history");
        read("1", "11", 1000L);
        read("2", "21", 3000L);

        ShelfHistoryFragment fragment = new ShelfHistoryFragment();
        FragmentActivity activity = host(fragment);
        assertTrue(idleUntil(() -> fragment.getHistoryAdapter().getItemCount() == 2));
        assertEquals("2", ((DtoComicHistory) fragment.getHistoryAdapter().items.get(0)).getId());

        fragment.setEditMode(true);
        fragment.getBinding().llCheckAll.performClick();
        fragment.getBinding().llClearAll.performClick();
        confirmClearAll(activity);
        assertTrue(idleUntil(() -> fragment.getHistoryAdapter().getItemCount() == 0));
        assertEquals(0, DatabaseHolder.daoSession.getDtoComicHistoryDao().queryBuilder()
                .where(DtoComicHistoryDao.Properties.Uid.eq(AppConfig.token)).count());
    }

    @Test
    public void queuedChapterDownloadFinishesAndOpensOffline() throws Exception {
        login("shelf-download");
        Comic comic = new RemoteBindingModel().fetchComicList().blockingFirst().getData().get(0);
        String chapters = new RemoteBindingModel().fetchChapterList(comic.getId()).blockingFirst().getData();
        List<ChapterList> list = JsonUtils.fromJson(StringDecoder.unscrambleAndDecode(chapters), new TypeToken<List<ChapterList>>() {});
        ChapterList chapter = null;
        for (ChapterList c : list) {
            if (c.is_buy() == 1 && chapter == null) chapter = c;
        }
        // Queued as the details screen queues a chapter.
        DownloadComicBean item = new DownloadComicBean();
        item.setWorkId(comic.getId());
        item.setChapter_id(chapter.getChapter_id());
        item.setTitle(chapter.getTitle());
        item.setStatus(1);
        List<DownloadComicBean> items = new ArrayList<>();
        items.add(item);
        DatabaseHolder.daoSession.getComicDownloadQueueBeanDao().insertOrReplace(
                new ComicDownloadQueueBean(comic.getId(), comic.getTitle(), comic.getvThumb(), items));

        Intent start = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        start.putExtra("WORK_ID", comic.getId());
        start.putExtra("CHAPTER_ID", chapter.getChapter_id());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        assertTrue(idleUntil(() -> {
            DatabaseHolder.daoSession.clear();
            ComicDownloadQueueBean queue = DatabaseHolder.daoSession.getComicDownloadQueueBeanDao().load(comic.getId());
            return queue.getDownloadComics().get(0).getStatus() == 5;
        }));

        DownloadFragment fragment = new DownloadFragment();
        host(fragment);
        assertTrue(idleUntil(() -> fragment.adapter.getItemCount() == 1));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DownloadListActivity.class);
        open.putExtra("COMIC_ID", comic.getId());
        DownloadListActivity listActivity = Robolectric.buildActivity(DownloadListActivity.class, open).setup().get();
        RecyclerView rv = ((ActivityDownloadListBinding) listActivity.getBinding()).rv;
        assertTrue(idleUntil(() -> rv.getChildCount() == 1));
        ItemDownloadListBinding.bind(rv.getChildAt(0)).contentLayout.performClick();
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DownloadComicReadActivity.class.getName(), read.getComponent().getClassName());

        DownloadComicReadActivity reader = Robolectric.buildActivity(DownloadComicReadActivity.class, read).setup().get();
        assertTrue(reader.adapter.getItemCount() > 0);
        assertEquals(chapter.getTitle(), DownloadComicReadActivity.getBinding(reader).topTvName.getText().toString());
    }
}
