/*
 * Fades the reading activity's ad container to full opacity while sliding it up by a third of its
 * height over 600 ms.
 */
package app.ui.dialog;

import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdRunnable implements Runnable {
    public final ComicReadActivity activity;

    public ShowAdRunnable(ComicReadActivity comicReadActivity) {
        this.activity = comicReadActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPropertyAnimator animator = ComicReadActivity.getBinding(this.activity).llAd.animate().alpha(1.0f);
        FrameLayout llAd = ComicReadActivity.getBinding(this.activity).llAd;
        Intrinsics.checkNotNullExpressionValue(llAd, "binding.llAd");
        // Height is read when run; an unlaid-out view has height 0 and does not slide. Integer
        // division: height 300 gives -100, height 100 gives -33.
        animator.translationY(-(llAd.getHeight() / 3)).setDuration(600L).start();
    }
}
