/*
 * Binds the dialog_delay_coupon layout to a holder that keeps a CountDownLayout, an image and
 * price texts. bind checks ten children in order and throws NullPointerException naming the first
 * absent one, otherwise building the holder through the constructor.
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

public final class DialogDelayCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountDownLayout countDown;

  /**
   * Holds the R.id.image view.
   */
  @NonNull
  public final ImageView image;

  /**
   * Same view as price, from R.id.price.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Holds the R.id.secondText view, passed in as the parameter firstText.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView price;

  /**
   * Parameters mirror bind's lookup order; textView is the price text and firstText the secondText
   * view.
   */
  public DialogDelayCouponBinding(@NonNull FrameLayout rootView, @NonNull View blankView,
      @NonNull ImageView bottomImage, @NonNull ImageView ingotImage,
      @NonNull CountDownLayout countDown, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.image = image;
    // firstText and price are both textView, so they are two names for one TextView.
    this.firstText = textView;
    this.secondText = firstText;
    this.price = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent; the root is attached only by the addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_delay_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so the error path below can name the first view that
    // was not found.
    missingId: {
      id = R.id.blankView;
      View blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.ingotImage;
      ImageView ingotImage = rootView.findViewById(id);
      if (ingotImage == null) {
        break missingId;
      }

      id = R.id.countDown;
      // If R.id.countDown is not a CountDownLayout, this assignment throws ClassCastException.
      CountDownLayout countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline must exist for bind to succeed, though no field keeps it.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new DialogDelayCouponBinding((FrameLayout) rootView, blankView, bottomImage, ingotImage, countDown, guideline, image, textView, textView2, textView3, firstText);
    }
    // Runs only after a break, turning id into its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
