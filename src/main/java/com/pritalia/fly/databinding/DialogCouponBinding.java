package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.CountDownLayout;

public final class DialogCouponBinding implements ViewBinding {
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
   * Field names do not follow parameter names: firstText holds stockText and secondText holds the
   * last parameter, named firstText. Swapping these would show text in the wrong views.
   */
  public DialogCouponBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull ImageView bottomImage, @NonNull ImageView ingotImage,
      @NonNull CountDownLayout countDown, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull TextView stockText,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView check1Image,
      @NonNull ImageView check2Image, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.image = image;
    this.firstText = stockText;
    this.secondText = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
