/*
 * Forwards each scroll of the reader's list to DownloadComicReadActivity.updateChapterProgress
 * with the first visible adapter position, which keeps the progress label, the seek bar and the
 * chapter start map in step with the screen.
 */
package com.pritalia.fly.mvvm.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadComicScrollListener extends RecyclerView.OnScrollListener {
    public final DownloadComicReadActivity activity;

    public DownloadComicScrollListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        LinearLayoutManager linearLayoutManager;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        try {
            super.onScrolled(recyclerView, i, i2);
            if (!(this.activity.layoutManager == null || (linearLayoutManager = this.activity.layoutManager) == null)) {
                // The topmost image, even if only partly visible, decides the chapter and page
                // that are shown.
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                DownloadComicReadActivity.updateChapterProgress(this.activity, findFirstVisibleItemPosition, true);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
    }
}
