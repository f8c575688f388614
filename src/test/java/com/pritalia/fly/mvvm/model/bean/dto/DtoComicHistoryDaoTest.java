/*
 * Checks the greenDAO mappings of two tables against a database that DatabaseHelper opens before
 * each test. The history test writes rows with record and clears the session cache so later reads
 * come from the database. It then runs the shelf history query and deletes one row by key. The
 * queue test stores a download queue with one chapter, changes that chapter's status through load
 * and update, and reads the queue back after another cache clear.
 */
package com.pritalia.fly.mvvm.model.bean.dto;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pritalia.fly.app.DatabaseHelper;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;

import org.greenrobot.greendao.query.QueryBuilder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The app's database qhmh.db: reading history for the shelf and home pages, the download queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DtoComicHistoryDaoTest {

    /**
     * Set by openDatabase before each test; both tests read and write only through this session.
     */
    private DaoSession session;

    @Before
    public void openDatabase() {
        // Opened as App does it.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), "qhmh.db");
        session = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    /**
     * Builds a full history row. insertOrReplace keys on the comic id, so recording the same id
     * again overwrites the earlier row instead of adding a new one. Position 2 and count 10 are
     * fixed so the test can check that they survive the round trip.
     */
    private void record(String comicId, String uid, String chapterId, long time) {
        DtoComicHistory history = new DtoComicHistory();
        history.setId(comicId);
        history.setName("comic " + comicId);
        history.setUid(uid);
        history.setChapterId(chapterId);
        history.setChapterName("chapter " + chapterId);
        history.setChapterPosition(2);
        history.setChapterCount(10);
        history.setUpdateTime(time);
        session.getDtoComicHistoryDao().insertOrReplace(history);
    }

    @Test
    public void historyIsOneRowPerComicNewestFirstForTheUserAndSignedOut() {
        record("1", "u1", "11", 100L);
        record("2", "", "21", 300L);
        record("3", "u2", "31", 200L);
        // Reading comic 1 again replaces its row with the new chapter and time.
        record("1", "u1", "12", 400L);
        // Clearing the session cache makes the query build new entities from the stored rows
        // instead of handing back the cached objects.
        session.clear();

        // The query of ShelfHistoryFragment.loadHistory.
        QueryBuilder<DtoComicHistory> queryBuilder = session.getDtoComicHistoryDao().queryBuilder();
        // Uid u1 or the empty uid: comic 3, owned by u2, is left out, which leaves comic 1 at time
        // 400 and comic 2 at time 300.
        queryBuilder.whereOr(DtoComicHistoryDao.Properties.Uid.eq("u1"), DtoComicHistoryDao.Properties.Uid.eq(""));
        // Descending update time puts comic 1, at 400, ahead of comic 2, at 300.
        queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime);
        List<DtoComicHistory> list = queryBuilder.build().list();

        assertEquals(2, list.size());
        assertEquals("1", list.get(0).getId());
        assertEquals("12", list.get(0).getChapterId());
        assertEquals("chapter 12", list.get(0).getChapterName());
        assertEquals(400L, list.get(0).getUpdateTime());
        assertEquals(2, list.get(0).getChapterPosition());
        assertEquals("2", list.get(1).getId());

        // LauncherActivity trims by key.
        session.getDtoComicHistoryDao().deleteByKeyInTx(Collections.singletonList("2"));
        // Three rows are stored, because comic 1 was replaced and not added. Deleting comic 2
        // leaves comics 1 and 3, so the count is 2, since count ignores the uid filter.
        assertEquals(2L, session.getDtoComicHistoryDao().count());
    }

    @Test
    public void downloadQueueKeepsItsChaptersAcrossAnUpdate() {
        DownloadComicBean chapter = new DownloadComicBean();
        chapter.setWorkId("7");
        chapter.setChapter_id("70");
        chapter.setTitle("chapter 70");
        chapter.setStatus(1);
        // The chapter list goes into the constructor and is stored with the queue row; the reload
        // below checks that it comes back from the database.
        ComicDownloadQueueBean queued = new ComicDownloadQueueBean("7", "comic 7", "thumb", Collections.singletonList(chapter));
        session.getComicDownloadQueueBeanDao().insert(queued);
        // Without this clear, load would return the same object that was just inserted.
        session.clear();

        // As MainActivity marks a finished chapter (event 667).
        ComicDownloadQueueBean loaded = session.getComicDownloadQueueBeanDao().load("7");
        // Status goes from 1 to 5 on the loaded object; update must write the changed nested
        // chapter back into the stored row.
        loaded.getDownloadComics().get(0).setStatus(5);
        session.getComicDownloadQueueBeanDao().update(loaded);
        // Cleared again so that loadAll reads the updated row from the database rather than the
        // object in memory.
        session.clear();

        List<ComicDownloadQueueBean> all = session.getComicDownloadQueueBeanDao().loadAll();
        assertEquals(1, all.size());
        assertEquals("comic 7", all.get(0).getComicTitle());
        assertEquals("70", all.get(0).getDownloadComics().get(0).getChapter_id());
        assertEquals(Integer.valueOf(5), all.get(0).getDownloadComics().get(0).getStatus());
    }
}
