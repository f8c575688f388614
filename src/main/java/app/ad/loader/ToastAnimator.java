/*
 * Listens to a toast's entry animation and, once it ends, schedules the dismissal. After three
 * seconds the toast layout slides back to translationY 0, and its root view is then removed from
 * the container. The binding and container are captured at construction and used only after the
 * delay.
 */
package app.ad.loader;

import android.animation.Animator;
import android.os.Handler;
import android.view.ViewGroup;

import com.pritalia.fly.databinding.ToastLoaddingBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * toast动画
 */
public final class ToastAnimator implements Animator.AnimatorListener {

  public final ToastLoaddingBinding binding;

  public final ViewGroup container;

  public ToastAnimator(ToastLoaddingBinding toastLoaddingBinding, ViewGroup viewGroup) {
    this.binding = toastLoaddingBinding;
    this.container = viewGroup;
  }

  @Override public void onAnimationCancel(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");

  }

  @Override
  public void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");
  // A no-argument Handler posts to the current thread's looper, so onAnimationEnd must run on a
  // thread that has one, normally the main thread.
  new Handler().postDelayed(new Runnable() {
    @Override
    public final void run() {
      binding.toastLayout.animate().translationY(0).setListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
          Intrinsics.checkNotNullParameter(animator, "animation");
          // Removal waits for the slide-back to end, so the exit animation is visible before the
          // view leaves the container.
          container.removeView(binding.rootView);
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          Intrinsics.checkNotNullParameter(animator, "animation");

        }

        @Override
        public void onAnimationRepeat(Animator animator) {
          Intrinsics.checkNotNullParameter(animator, "animation");

        }

        @Override
        public void onAnimationStart(Animator animator) {
          Intrinsics.checkNotNullParameter(animator, "animation");

        }
      }).start();
    }
  }, 3000L);
  }

  @Override public void onAnimationRepeat(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");

  }

  @Override public void onAnimationStart(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animation");

  }
}
