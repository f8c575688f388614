package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogReimburseVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * text holds the parameter named firstText; the views and textView2 are dropped.
   */
  public DialogReimburseVipBinding(@NonNull FrameLayout rootView,
      @NonNull View view, @NonNull TextView firstText,
      @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.text = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
