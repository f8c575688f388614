/*
 * Gives typed access to the views of the view_coupon_float layout. inflate builds the view tree
 * and hands it to bind. bind looks up the group, the two images and the minute and second text
 * views, in that order. Only when all five exist does it build the binding. The first missing one
 * ends the lookup with a NullPointerException naming its resource. The root is cast to
 * ConstraintLayout.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for view_coupon_float.xml */
public final class ViewCouponFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  public ViewCouponFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group,
      @NonNull ImageView iv,
      @NonNull ImageView ivClose,
      @NonNull TextView minute,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.group = group;
    this.iv = iv;
    this.ivClose = ivClose;
    this.minute = minute;
    this.second = second;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the view by hand when asked;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_coupon_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponFloatBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the view that was not found; a complete lookup
    // returns from inside instead.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new ViewCouponFloatBinding((ConstraintLayout) rootView, group, iv, ivClose, minute, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
