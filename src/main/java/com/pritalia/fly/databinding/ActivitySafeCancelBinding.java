package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps six views; input is the only editable one. Nothing here validates or reads its text.
 */
public final class ActivitySafeCancelBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * textFirst and textSecond share a type, so swapping them at the call site compiles and silently
   * mislabels the screen.
   */
  public ActivitySafeCancelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.input = input;
    this.frame = frame;
    this.image = image;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
