package app.ui.dialog;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.google.gson.Gson;

import app.config.AppConfig;
import app.data.database.DatabaseHolder;
import common.util.CoroutineUtils;
import g0.Unit;
import g0.n.Continuation;
import g0.n.j.a.DebugMetadata;
import g0.n.j.a.SuspendLambda;
import g0.p.b.Function2;
import g0.p.c.Intrinsics;
import h0.a.b.AbstractDao;

import java.util.Objects;

@DebugMetadata(c = "com.pritalia.fly.mvvm.view.activity.ComicReadActivitycDepTBB1dsE05JtlOMMN2aWg4Lkj6vvoOQlWxN2KlDRn5TI36QyCcFbKNxpn1YO7Rv3OculLGK6U7eC$recordHistory$1", f = "ComicReadActivitycDepTBB1dsE05JtlOMMN2aWg4Lkj6vvoOQlWxN2KlDRn5TI36QyCcFbKNxpn1YO7Rv3OculLGK6U7eC.kt", l = {}, m = "invokeSuspend")
public final class RecordHistoryTask extends SuspendLambda implements Function2 {
    public final ComicReadActivity activity;
    public final ChapterDetails.Content content;

    @Override // g0.n.j.a.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AbstractDao dtoComicHistoryDao;
        CoroutineUtils.throwOnFailure(obj);
        int position = this.content.getPosition();
        String valueOf = String.valueOf(Looper.myLooper());
        Intrinsics.d(Thread.currentThread(), "Thread.currentThread()");
        Log.d("toLogD", new Gson().toJson("*************" + position + ' ' + valueOf + "   " + Thread.currentThread().getName()));
        ComicReadActivity comicReadActivity = this.activity;
        DtoComicHistory dtoComicHistory2 = comicReadActivity.comicHistory;
        // When the activity has no history object, nothing is written, neither the database row
        // nor the preference.
        if (dtoComicHistory2 != null) {
            Comic comic = comicReadActivity.comic;
            String str = null;
            dtoComicHistory2.setId(comic != null ? comic.getId() : null);
            Comic comic2 = this.activity.comic;
            dtoComicHistory2.setName(comic2 != null ? comic2.getTitle() : null);
            Comic comic3 = this.activity.comic;
            dtoComicHistory2.setCover(comic3 != null ? comic3.getvThumb() : null);
            AppConfig appConfig = AppConfig.INSTANCE;
            dtoComicHistory2.setUid(AppConfig.token.toString());
            dtoComicHistory2.setChapterId(this.content.getId());
            dtoComicHistory2.setChapterName(this.content.getTitle());
            dtoComicHistory2.setChapterPosition(this.content.getPosition());
            dtoComicHistory2.setChapterCount(this.content.getCount());
            // The update time is set on every save, so the newest read sorts by this timestamp.
            dtoComicHistory2.setUpdateTime(System.currentTimeMillis());
            DaoSession daoSession = DatabaseHolder.daoSession;
            if (daoSession != null) {
                dtoComicHistoryDao = daoSession.getDtoComicHistoryDao();
            } else {
                dtoComicHistoryDao = null;
            }
            // A missing DaoSession makes the null check throw. That exception, like any insert
            // failure, is caught and only printed, and the preference is still written afterwards.
            try {
                Intrinsics.c(dtoComicHistoryDao);
                dtoComicHistoryDao.insertOrReplace(dtoComicHistory2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ComicReadActivity comicReadActivity2 = this.activity;
            Objects.requireNonNull(comicReadActivity2);
            ComicReadActivity comicReadActivity3 = this.activity;
            StringBuilder sb = new StringBuilder();
            Comic comic4 = comicReadActivity3.comic;
            // A null comic writes the literal "null/chapterId" into the preference.
            sb.append(comic4 != null ? comic4.getId() : str);
            sb.append("/");
            sb.append(this.content.getId());
            String sb2 = sb.toString();
            Intrinsics.e(comicReadActivity2, "context");
            Intrinsics.e("lastRead", "title");
            Intrinsics.e(sb2, "content");
            SharedPreferences.Editor edit = comicReadActivity2.getSharedPreferences("lastRead", 0).edit();
            // apply() writes to disk asynchronously, so the coroutine does not wait on it.
            edit.putString("lastRead", sb2);
            edit.apply();
        }
        return Unit.a;
    }

    public RecordHistoryTask(ComicReadActivity comicReadActivity, ChapterDetails.Content content, Continuation continuation) {
        super(2, continuation);
        this.activity = comicReadActivity;
        this.content = content;
    }

    @Override // g0.n.j.a.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.e(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new RecordHistoryTask(this.activity, this.content, continuation);
    }

    @Override // g0.p.b.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance before running, so the captured activity and content
        // are never shared between runs.
        return ((RecordHistoryTask) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.a);
    }
}
