/*
 * Turns the pull-to-load-more and pull-to-refresh gestures of the reading screen's spring layout
 * into moves to the next or previous catalog chapter. Each gesture asks the activity's catalog
 * view for the neighbouring chapter and checks with the activity whether the switch is allowed. It
 * then hands that chapter's work and chapter ids to the activity's action callback: onPairSaved
 * going forward, onPairRemoved going back. With no neighbour it shows a toast, except that going
 * forward to an unbought selected chapter, for a non-VIP user, opens the unlock dialog instead.
 */
package app.ui.dialog;

import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.adapter.CatalogViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import app.ad.dialog.CatalogView;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.ad.loader.VipStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ChapterNavigator implements SpringLayout.RefreshLoadMoreListener {
    /**
     * Reading activity set once in the constructor; every step reads its catalog view and action
     * callback or shows its dialogs and toasts through it.
     */
    public final ComicReadActivity activity;

    /**
     * Forward direction, passed to canSwitchChapter as 1. A refused switch or a next chapter with
     * a null work or chapter id ends without any toast.
     */
    @Override
    public void onLoadMore() {
        ComicReadActivity comicReadActivity = this.activity;
        int i = ComicReadActivity.chapterFlag;
        ChapterList next = comicReadActivity.getCatalogView().getNextChapter();
        if (next != null) {
            if (ComicReadActivity.canSwitchChapter(this.activity, next, 1)) {
                String workId = next.getWork_id();
                if (workId != null) {
                    String chapterId = next.getChapter_id();
                    if (chapterId != null) {
                        ComicReadActivity.getActionCallback(this.activity).onPairSaved(workId, chapterId);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // No next chapter: offer to unlock the selected one if it has not been bought yet
        CatalogView catalogView = this.activity.getCatalogView();
        // The adapter is a late-initialised property, so reading it before it is set throws
        // instead of returning null.
        CatalogViewAdapter adapter = catalogView.adapter;
        ChapterList selected = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int position = adapter.selectedPosition;
        // Position 0 is excluded, and a position at or past the chapter count also leaves selected
        // null, so neither case can open the unlock dialog.
        if (position > 0) {
            List<ChapterList> chapters = catalogView.chapters;
            Intrinsics.checkNotNull(chapters);
            if (position < chapters.size()) {
                BaseRecyclerViewAdapter baseAdapter = catalogView.adapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The bound was checked against catalogView.chapters but the item is read from the
                // adapter's items, so both lists must stay the same length for this get to be in
                // range.
                selected = (ChapterList) baseAdapter.items.get(position);
            }
        }
        // Example: a non-VIP user with position 3 selected and is_buy 0 gets the unlock dialog
        // with type 0. A VIP user, or a bought chapter, falls through to the toast.
        if (!VipStatus.isVip() && selected != null && selected.is_buy() == 0) {
            this.activity.showUnlockDialog(selected, 0);
            return;
        }
        ComicReadActivity comicReadActivity3 = this.activity;
        Objects.requireNonNull(comicReadActivity3);
        ComicReadActivity comicReadActivity4 = this.activity;
        // The toast text is a resource string decoded by StringDecoder with salt "lf"; a null
        // string gives an empty toast.
        String string = comicReadActivity4.getString(2131690185);
        ToastUtils.showToast(comicReadActivity3, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
    }

    /**
     * Backward mirror of onLoadMore, using direction -1 and onPairRemoved. With no previous
     * chapter it goes straight to a toast built from a different resource string and never offers
     * an unlock dialog.
     */
    @Override
    public void onRefresh() {
        ComicReadActivity comicReadActivity = this.activity;
        int i = ComicReadActivity.chapterFlag;
        ChapterList prev = comicReadActivity.getCatalogView().getPreviousChapter();
        if (prev != null) {
            if (ComicReadActivity.canSwitchChapter(this.activity, prev, -1)) {
                String workId = prev.getWork_id();
                if (workId != null) {
                    String chapterId = prev.getChapter_id();
                    if (chapterId != null) {
                        ComicReadActivity.getActionCallback(this.activity).onPairRemoved(workId, chapterId);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ComicReadActivity comicReadActivity3 = this.activity;
        Objects.requireNonNull(comicReadActivity3);
        ComicReadActivity comicReadActivity4 = this.activity;
        String string = comicReadActivity4.getString(2131690186);
        ToastUtils.showToast(comicReadActivity3, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
    }

    public ChapterNavigator(ComicReadActivity comicReadActivity) {
        this.activity = comicReadActivity;
    }
}
