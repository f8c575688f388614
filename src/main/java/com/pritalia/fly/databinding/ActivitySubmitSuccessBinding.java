package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Of eight arguments only rootView, frame and image are kept; guideline, icon, both texts and view
 * are not reachable here.
 */
public final class ActivitySubmitSuccessBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * icon and image are both ImageView, and only image is stored, so order decides which one
   * callers can use.
   */
  public ActivitySubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull View view) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
