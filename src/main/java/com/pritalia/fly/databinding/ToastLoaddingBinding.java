/*
 * Binds the toast_loadding layout: a ConstraintLayout root and one required child looked up as a
 * plain View. The inflate overloads create the tree and hand it to bind, which resolves that child
 * or throws.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for toast_loadding.xml */
public final class ToastLoaddingBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot; both give the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View toastLayout;

  public ToastLoaddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View toastLayout) {
    this.rootView = rootView;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout params from the parent but is attached only by the addView below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoaddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toastLayout;
      // Typed as View, so any view class under R.id.toastLayout is accepted; only its absence
      // causes a failure.
      View toastLayout = rootView.findViewById(id);
      if (toastLayout == null) {
        break missingId;
      }

      // The single lookup succeeded. The root must still be a ConstraintLayout for this cast to
      // pass.
      return new ToastLoaddingBinding((ConstraintLayout) rootView, toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
