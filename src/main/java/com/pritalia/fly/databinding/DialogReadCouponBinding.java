package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.CountDownLayout;

public final class DialogReadCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownLayout countDown;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * dogImage and getText are accepted but not stored; only countDown, image and text are exposed.
   */
  public DialogReadCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView dogImage,
      @NonNull TextView getText, @NonNull CountDownLayout countDown, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
