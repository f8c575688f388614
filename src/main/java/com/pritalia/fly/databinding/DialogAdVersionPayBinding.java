package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogAdVersionPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Only the root and the two text views are stored; the two plain views and the image view are
   * accepted and dropped.
   */
  public DialogAdVersionPayBinding(@NonNull FrameLayout rootView,
      @NonNull View view, @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView secondText,
      @NonNull View view2) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
