/*
 * Records the chapter being read as reading history, as a coroutine body that the coroutine
 * runtime builds through create and runs through invokeSuspend. It fills the activity's existing
 * history object from the activity's comic and the given chapter content. It then writes that
 * object to the history table and stores "comicId/chapterId" under "lastRead" in shared
 * preferences. Activity fields are read and written directly on whatever thread runs the
 * coroutine, which the debug log reports.
 */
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
import com.pritalia.fly.app.DatabaseHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.AbstractDao;

import java.util.Objects;

@DebugMetadata(c = "com.pritalia.fly.mvvm.view.activity.ComicReadActivitycDepTBB1dsE05JtlOMMN2aWg4Lkj6vvoOQlWxN2KlDRn5TI36QyCcFbKNxpn1YO7Rv3OculLGK6U7eC$recordHistory$1", f = "ComicReadActivitycDepTBB1dsE05JtlOMMN2aWg4Lkj6vvoOQlWxN2KlDRn5TI36QyCcFbKNxpn1YO7Rv3OculLGK6U7eC.kt", l = {}, m = "invokeSuspend")
public final class RecordHistoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity and chapter content are captured at construction; create copies both into each
    // fresh instance.
    public final ComicReadActivity activity;
    public final ChapterDetails.Content content;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AbstractDao dtoComicHistoryDao;
        // If the coroutine resumed with a failure result, this rethrows it before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        int position = this.content.getPosition();
        String valueOf = String.valueOf(Looper.myLooper());
        Intrinsics.checkNotNullExpressionValue(Thread.currentThread(), "Thread.currentThread()");
        // Logs the chapter position, the current looper (the text "null" on a thread with no
        // looper) and the thread name, JSON-encoded as a single string.
        Log.d("toLogD", new Gson().toJson("*************" + position + ' ' + valueOf + "   " + Thread.currentThread().getName()));
        ComicReadActivity comicReadActivity = this.activity;
        DtoComicHistory dtoComicHistory2 = comicReadActivity.comicHistory;
        // Only an existing history object is updated, and none is created here. A null
        // comicHistory skips both the database write and the preference write.
        if (dtoComicHistory2 != null) {
            Comic comic = comicReadActivity.comic;
            String str = null;
            // With no comic loaded, id, name and cover are all stored as null.
            dtoComicHistory2.setId(comic != null ? comic.getId() : null);
            Comic comic2 = this.activity.comic;
            dtoComicHistory2.setName(comic2 != null ? comic2.getTitle() : null);
            Comic comic3 = this.activity.comic;
            dtoComicHistory2.setCover(comic3 != null ? comic3.getvThumb() : null);
            AppConfig appConfig = AppConfig.INSTANCE;
            // toString is called on the token directly, so the token must be non-null when this
            // runs.
            dtoComicHistory2.setUid(AppConfig.token.toString());
            dtoComicHistory2.setChapterId(this.content.getId());
            dtoComicHistory2.setChapterName(this.content.getTitle());
            dtoComicHistory2.setChapterPosition(this.content.getPosition());
            dtoComicHistory2.setChapterCount(this.content.getCount());
            dtoComicHistory2.setUpdateTime(System.currentTimeMillis());
            DaoSession daoSession = DatabaseHolder.daoSession;
            if (daoSession != null) {
                dtoComicHistoryDao = daoSession.getDtoComicHistoryDao();
            } else {
                dtoComicHistoryDao = null;
            }
            // A missing DaoSession makes checkNotNull throw, and the catch swallows that with a
            // stack trace just like a failed insert. The lastRead preference below is still
            // written either way.
            try {
                Intrinsics.checkNotNull(dtoComicHistoryDao);
                // insertOrReplace overwrites a row with the same key instead of failing, so
                // re-reading a comic updates its one history row.
                dtoComicHistoryDao.insertOrReplace(dtoComicHistory2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ComicReadActivity comicReadActivity2 = this.activity;
            Objects.requireNonNull(comicReadActivity2);
            ComicReadActivity comicReadActivity3 = this.activity;
            StringBuilder sb = new StringBuilder();
            Comic comic4 = comicReadActivity3.comic;
            // str is always null here, so a missing comic yields "null/<chapterId>". Example:
            // comic 42 with chapter 7 stores "42/7".
            sb.append(comic4 != null ? comic4.getId() : str);
            sb.append("/");
            sb.append(this.content.getId());
            String sb2 = sb.toString();
            Intrinsics.checkNotNullParameter(comicReadActivity2, "context");
            Intrinsics.checkNotNullParameter("lastRead", "title");
            Intrinsics.checkNotNullParameter(sb2, "content");
            // The preferences file and the key are both named "lastRead", in private mode (0).
            // apply writes asynchronously without blocking this coroutine.
            SharedPreferences.Editor edit = comicReadActivity2.getSharedPreferences("lastRead", 0).edit();
            edit.putString("lastRead", sb2);
            edit.apply();
        }
        return Unit.INSTANCE;
    }

    public RecordHistoryTask(ComicReadActivity comicReadActivity, ChapterDetails.Content content, Continuation continuation) {
        super(2, continuation);
        this.activity = comicReadActivity;
        this.content = content;
    }

    // Builds a fresh task bound to completion, with the same activity and content; the first
    // argument is ignored.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new RecordHistoryTask(this.activity, this.content, continuation);
    }

    // Creates the task and runs it at once with Unit as the resume value. invokeSuspend never
    // suspends, so this returns Unit directly.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordHistoryTask) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
