/*
 * Keeps typed references to the item_wallet layout: a ConstraintLayout root, one ImageView and
 * four TextViews. The inflate overloads create and optionally attach the tree, then defer to bind.
 * bind finds each child by ID and stores them in final fields of the returned instance.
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

/** Binding for item_wallet.xml */
public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvPrice;

  public ItemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuy,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvCount,
      @NonNull TextView tvFirst,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvFirst = tvFirst;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation but attachment waits for the check below.
    // This way an unattached root is returned unchanged when attachToParent is false.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after any break it identifies the first absent child.
    // For example, with btnBuy, ivIcon and tvCount present and tvFirst absent, id ends as
    // R.id.tvFirst and tvPrice is skipped.
    missingId: {
      id = R.id.btnBuy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views, so the instance never holds a
      // null reference.
      return new ItemWalletBinding((ConstraintLayout) rootView, btnBuy, ivIcon, tvCount, tvFirst, tvPrice);
    }
    // This point is reached only through a break, so id is always one of the five child IDs above.
    // The throw reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
