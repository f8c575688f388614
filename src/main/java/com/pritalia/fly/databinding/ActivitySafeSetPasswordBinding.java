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
 * The icon argument is accepted but not stored; only imageFirst and imageSecond remain reachable
 * from this binding.
 */
public final class ActivitySafeSetPasswordBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView text;

  /**
   * Positional order matters: icon and rootView are both ConstraintLayout, so passing them in the
   * wrong order compiles.
   */
  public ActivitySafeSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout icon, @NonNull EditText input, @NonNull FrameLayout frame,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull TextView text) {
    this.rootView = rootView;
    this.input = input;
    this.frame = frame;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
