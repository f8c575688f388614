/*
 * Keeps typed references to the item_vip_update layout: a ConstraintLayout root, two ImageViews
 * and one TextView. Views come either from inflate, which calls bind on the new tree, or from
 * calling bind directly on an existing tree.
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

/** Binding for item_vip_update.xml */
public final class ItemVipUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCornerLabels;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemVipUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCornerLabels,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCornerLabels = ivCornerLabels;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attachment is done
    // afterwards with addView on the same parent.
    View root = inflater.inflate(R.layout.item_vip_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ivCornerLabels, ivIcon, tvTitle, and the first missing view ends
    // the block. For example, if both ImageViews are found but tvTitle is not, id is R.id.tvTitle
    // when control reaches the throw.
    missingId: {
      id = R.id.ivCornerLabels;
      ImageView ivCornerLabels = rootView.findViewById(id);
      if (ivCornerLabels == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in is kept as is and cast to ConstraintLayout; a different root type
      // throws here, after all three children were found.
      return new ItemVipUpdateBinding((ConstraintLayout) rootView, ivCornerLabels, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
