/*
 * Binds the toast_notification layout: a ConstraintLayout root with a FrameLayout, an ImageView, a
 * TextView and a LinearLayout. The inflate overloads create the tree and call bind, which finds
 * the four children in order and stores them in final fields.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for toast_notification.xml */
public final class ToastNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final LinearLayout ll;

  public ToastNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fl,
      @NonNull ImageView iv,
      @NonNull TextView tv,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.tv = tv;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent for layout params only; the addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl, iv, tv, then ll, and stop at the first miss. For example, a tree that has
    // the first three but no ll leaves id as R.id.ll when control reaches the throw.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // All four children were found; the root is stored as the passed view after a cast to
      // ConstraintLayout.
      return new ToastNotificationBinding((ConstraintLayout) rootView, fl, iv, tv, ll);
    }
    // Only a break reaches this line, so id always holds one of the four child IDs. Its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
