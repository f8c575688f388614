package com.pritalia.fly.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same argument order as ActivityServiceChatBinding, but frame is kept here.
 */
public final class ActivityWebViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final WebView web;

  /**
   * frame comes second, container fourth, even though the field order differs.
   */
  public ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView text,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.image = image;
    this.text = text;
    this.web = web;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
