package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogReimburseHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * image holds the close image; anchor, scrollView and remainText are not stored.
   */
  public DialogReimburseHistoryBinding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull ImageView closeImage, @NonNull ScrollView scrollView, @NonNull TextView remainText,
     @NonNull TextView text) {
    this.rootView = rootView;
    this.image = closeImage;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
