/*
 * Binds the item_etory_ext layout: a ConstraintLayout root with four TextView children found by
 * ID. inflate creates the tree, optionally attaches it, and hands the root to bind. bind resolves
 * the four IDs in order and then builds an immutable holder, or throws a NullPointerException
 * naming the first absent view.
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

/** Binding for item_etory_ext.xml */
public final class ItemEtoryExtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so only TextView methods are available through this field without a
   * further cast, and bind requires the view under this ID to be a TextView.
   */
  @NonNull
  public final TextView joinButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the four views without checks. Only bind guarantees that they were found.
   */
  public ItemEtoryExtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView joinButton,
      @NonNull TextView name,
      @NonNull TextView price,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.name = name;
    this.price = price;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEtoryExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtoryExtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. addView attaches explicitly and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_etory_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtoryExtBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run joinButton, name, price, tvTime. If price is absent, for example, the first
    // two are found, control breaks with id equal to R.id.price, and tvTime is never searched.
    missingId: {
      id = R.id.joinButton;
      TextView joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other class throws ClassCastException.
      return new ItemEtoryExtBinding((ConstraintLayout) rootView, joinButton, name, price, tvTime);
    }
    // Converts the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
