package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogClearSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * firstText and secondText are the fifth and sixth parameters; the leading text views, the image
   * and the trailing view are not stored.
   */
  public DialogClearSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull TextView textView2, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull View view) {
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
