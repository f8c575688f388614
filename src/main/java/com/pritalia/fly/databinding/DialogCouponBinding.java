/*
 * Binds the dialog_coupon layout, including a CountDownLayout, to a holder. bind checks twelve
 * children in a fixed order and throws on the first missing one; the constructor then keeps the
 * countdown, the iv_close image, the price and use_tip texts and the root. Several fields alias
 * one another: firstText and price are the R.id.price view, and root is rootView.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.CountDownLayout;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownLayout countDown;

  /**
   * Holds the R.id.iv_close view.
   */
  @NonNull
  public final ImageView image;

  /**
   * Same view as price, from R.id.price.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Holds the R.id.use_tip view, which the constructor receives under the parameter name
   * firstText.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView price;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Parameters follow bind's lookup order; the name firstText here is the use_tip text and
   * stockText is the price text.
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
    // firstText and price share stockText, so text set through one shows in the other.
    this.firstText = stockText;
    this.secondText = firstText;
    this.price = stockText;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and needs
    // parent non-null then.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the missing child; with a
    // layout lacking R.id.guideline, the four checks before it pass and the message names
    // guideline.
    missingId: {
      id = R.id.bgMask;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.bgTop;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bgButtom;
      ImageView ingotImage = rootView.findViewById(id);
      if (ingotImage == null) {
        break missingId;
      }

      id = R.id.count_down;
      // If the view at R.id.count_down is not a CountDownLayout, this assignment throws
      // ClassCastException.
      CountDownLayout countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.price_tip;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topLeft;
      ImageView check1Image = rootView.findViewById(id);
      if (check1Image == null) {
        break missingId;
      }

      id = R.id.topRight;
      ImageView check2Image = rootView.findViewById(id);
      if (check2Image == null) {
        break missingId;
      }

      id = R.id.use_tip;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // Passes every looked-up view in the order of the constructor's parameters.
      return new DialogCouponBinding((FrameLayout) rootView, blankView, bottomImage, ingotImage, countDown, guideline, image, stockText, textView, textView2, check1Image, check2Image, firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
