package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Only the eighth and ninth parameters become fields; tipText, closeImage, boxText, openText,
   * the generic text views and view are discarded.
   */
  public DialogPayResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tipText,
      @NonNull ImageView closeImage, @NonNull TextView boxText,
      @NonNull TextView openText, @NonNull TextView textView,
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
