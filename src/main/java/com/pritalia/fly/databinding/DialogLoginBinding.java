/*
 * Binds the dialog_login layout, rooted in a ConstraintLayout, to a holder for one image. The
 * one-argument inflate performs its own lookup and check, while the three-argument form inflates
 * and delegates to bind; both throw the same message when R.id.image is missing.
 */
package com.pritalia.fly.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    View root = inflater.inflate(R.layout.dialog_login, null, false);
    int id = R.id.image;
    ImageView image = (ImageView) root.findViewById(id);
    if (image == null) {
      // Same message format as bind's: the full resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    return new DialogLoginBinding((ConstraintLayout) root, image);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent supplies layout params, and addView attaches only when asked, needing parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException.
      return new DialogLoginBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
