/*
 * Binds the dialog_pre_offer_coupon layout but keeps only its FrameLayout root. bind still checks
 * six children, buyImage, delayImage, openImage, priceText, topText and vipText, and throws
 * NullPointerException naming the first one absent, so binding succeeds only for a layout
 * containing all of them.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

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
   * Receives all six verified children, but only rootView is stored.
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

  @NonNull
  public static DialogPreOfferCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreOfferCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params; attaching is left to addView below, which needs parent
    // non-null when requested.
    View root = inflater.inflate(R.layout.dialog_pre_offer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreOfferCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path reports the earliest missing child; for
    // example, if only priceText is absent, the first three checks pass and the message names
    // priceText.
    missingId: {
      id = R.id.buyImage;
      ImageView buyImage = rootView.findViewById(id);
      if (buyImage == null) {
        break missingId;
      }

      id = R.id.delayImage;
      ImageView delayImage = rootView.findViewById(id);
      if (delayImage == null) {
        break missingId;
      }

      id = R.id.openImage;
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogPreOfferCouponBinding((FrameLayout) rootView, buyImage, delayImage, openImage, priceText, topText, vipText);
    }
    // getResourceName expands id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
