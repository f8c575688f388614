package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout coupon row. This class has no bind method, so instances come only
 * from the constructor.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Only rootView, titleText and priceText are stored. The guideline, icon, subtitle and count
   * views passed in are not kept.
   */
  public ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView countText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
