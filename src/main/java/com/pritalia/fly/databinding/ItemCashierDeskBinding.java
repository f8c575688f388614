/*
 * Binds the item_cashier_desk layout: a ConstraintLayout root and five children found by ID.
 * inflate creates the tree and passes the root to bind, which resolves each child in turn or
 * throws with the missing ID's name. The static method a is a second entry point that only
 * forwards to bind, so both return the same kind of result and raise the same exceptions.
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
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_cashier_desk.xml */
public final class ItemCashierDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types are fixed by the assignments in bind: b takes any View, c to e must be
   * ImageViews, and f must be a TextView. A layout view of a narrower mismatched class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public final View b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView f;

  public ItemCashierDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View b,
      @NonNull ImageView c,
      @NonNull ImageView d,
      @NonNull ImageView e,
      @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierDeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent only for layout params. The explicit addView performs the attach
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cashier_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierDeskBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order b, c, d, e, f, each overwriting id first. If d is absent,
    // for example, b and c are found, control breaks with id equal to R.id.d, and e and f are
    // skipped.
    missingId: {
      id = R.id.b;
      View b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after every child has been found.
      return new ItemCashierDeskBinding((ConstraintLayout) rootView, b, c, d, e, f);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Forwards to bind and adds nothing, so the same lookups, casts and NullPointerException on a
   * missing child apply.
   */
  @NonNull
  public static ItemCashierDeskBinding a(@NonNull View rootView) {
    return bind(rootView);
  }
}
