package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogChangeBindingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Fields are assigned by role, not by parameter name: thirdText takes textView2, while textView,
   * imageView, textView3 and view are not kept.
   */
  public DialogChangeBindingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView, @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView secondText,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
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
