/*
 * Binds the layout_shanyan layout, a ConstraintLayout root with a single TextView child. The
 * inflate overloads create the tree and call bind, which finds that one child or throws.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for layout_shanyan.xml */
public final class LayoutShanyanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSms;

  public LayoutShanyanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. The addView below does the attaching, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shanyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here always leaves id as R.id.tvSms.
    missingId: {
      id = R.id.tvSms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      // The root is not searched by ID; it is the passed view itself, cast to ConstraintLayout.
      return new LayoutShanyanBinding((ConstraintLayout) rootView, tvSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
