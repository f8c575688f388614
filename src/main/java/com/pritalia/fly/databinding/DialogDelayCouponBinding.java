package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.CountDownLayout;

public final class DialogDelayCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownLayout countDown;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * As in the coupon dialog, firstText holds textView and secondText holds the final parameter
   * named firstText; blankView, both images, guideline and textView2/3 are not kept.
   */
  public DialogDelayCouponBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull ImageView bottomImage, @NonNull ImageView ingotImage,
      @NonNull CountDownLayout countDown, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.image = image;
    this.firstText = textView;
    this.secondText = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
