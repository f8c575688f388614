package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The field layout is filled from the argument guide; the names differ, but they are the same
 * view.
 */
public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * rootView and guide are both ConstraintLayout, so reversing them compiles.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guide, @NonNull FrameLayout frame, @NonNull ImageView image) {
    this.rootView = rootView;
    this.layout = guide;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
