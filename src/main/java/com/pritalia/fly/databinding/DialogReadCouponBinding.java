/*
 * Binds the dialog_read_coupon layout, including a CountDownLayout, to a holder. bind requires
 * dogImage, getText, countDown, image and text in that order; the constructor keeps countDown,
 * image and text with the root.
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
   * dogImage and getText are passed in after bind has verified them, but no field stores them.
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

  @NonNull
  public static DialogReadCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params, attaching only through addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_read_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first missing view; with
    // getText absent, dogImage passes and the message names getText.
    missingId: {
      id = R.id.dogImage;
      ImageView dogImage = rootView.findViewById(id);
      if (dogImage == null) {
        break missingId;
      }

      id = R.id.getText;
      TextView getText = rootView.findViewById(id);
      if (getText == null) {
        break missingId;
      }

      id = R.id.countDown;
      // A view at R.id.countDown of another type makes this assignment throw ClassCastException.
      CountDownLayout countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new DialogReadCouponBinding((FrameLayout) rootView, dogImage, getText, countDown, image, text);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
