package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogClearCacheBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Parameter order differs from the field order; thirdText is bound to textView2, and textView,
   * imageView and view are discarded.
   */
  public DialogClearCacheBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
