/*
 * Binds the item_coupon layout, whose root is a ConstraintLayout, to fields a caller can populate.
 * bind requires six children, checked in the order guideline, iconImage, subtitleText, price,
 * countText and tvTime. All six go to the constructor, which stores the root and two of the
 * TextViews, each TextView under two field names. inflate creates the view tree and then delegates
 * to bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * titleText holds the view bind found under R.id.price, not under a title ID. The price field
   * points to the same object.
   */
  @NonNull
  public final TextView titleText;

  /**
   * priceText holds the view bind found under R.id.tvTime. The tvTime field points to the same
   * object.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTime;

  public ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView countText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.priceText = priceText;
    // These assignments share references rather than copying, so setting text through price or
    // through titleText changes the same view.
    this.price = titleText;
    this.tvTime = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out names the first absent view. If guideline and
    // iconImage exist but subtitleText does not, id still holds R.id.subtitleText and the
    // exception names it.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The view found under R.id.price goes into the constructor's titleText position. The view
      // found under R.id.tvTime goes into its priceText position.
      id = R.id.price;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root is another
      // type.
      return new ItemCouponBinding((ConstraintLayout) rootView, guideline, iconImage, subtitleText, titleText, countText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
