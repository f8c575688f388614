/*
 * Runnable that sends a chapter's work id and chapter id to the reading activity's action
 * callback. Its kind code chooses between a removed and a saved notification. The owner must be a
 * ComicReadActivity.ChapterTask. Its activity and chapter are read when run() executes, not when
 * the task is built.
 */
package unnamed;

import app.api.contract.ActionCallback;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterLoadRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ChapterLoadRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 reports the pair through onPairRemoved and kind 1 through onPairSaved. Any other
        // kind reaches throw null, which raises a NullPointerException.
        switch (this.kind) {
            case 0: {
                ActionCallback actionCallback = ComicReadActivity.getActionCallback(((ComicReadActivity.ChapterTask)this.owner).activity);
                String workId = ((ComicReadActivity.ChapterTask)this.owner).chapter.getWork_id();
                // checkNotNull throws if the chapter has no work id or no chapter id, so the
                // callback only receives non-null strings.
                Intrinsics.checkNotNull(workId);
                String chapterId = ((ComicReadActivity.ChapterTask)this.owner).chapter.getChapter_id();
                Intrinsics.checkNotNull(chapterId);
                actionCallback.onPairRemoved(workId, chapterId);
                return;
            }
            case 1: {
                ActionCallback actionCallback = ComicReadActivity.getActionCallback(((ComicReadActivity.ChapterTask)this.owner).activity);
                String workId = ((ComicReadActivity.ChapterTask)this.owner).chapter.getWork_id();
                Intrinsics.checkNotNull(workId);
                String chapterId = ((ComicReadActivity.ChapterTask)this.owner).chapter.getChapter_id();
                Intrinsics.checkNotNull(chapterId);
                actionCallback.onPairSaved(workId, chapterId);
                return;
            }
        }
        throw null;
    }
}
