package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPreOfferCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the root is kept; all images and texts are accepted but not stored, so they are reachable
   * only through the root.
   */
  public DialogPreOfferCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buyImage, @NonNull ImageView delayImage, @NonNull ImageView openImage,
      @NonNull TextView priceText, @NonNull TextView topText,
      @NonNull TextView vipText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
