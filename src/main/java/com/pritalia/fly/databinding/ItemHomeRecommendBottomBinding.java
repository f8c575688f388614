/*
 * Binds item_home_recommend_bottom, a ConstraintLayout footer with two required TextViews,
 * leftText and rightText. The constructor additionally searches the root for tv and tvBt. inflate
 * builds the footer and then calls bind, which fails with the name of the first missing required
 * ID.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * tv and tvBt are found under the root once, at construction. bind does not require them.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBt;

  public ItemHomeRecommendBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tv = rootView.findViewById(R.id.tv);
    this.tvBt = rootView.findViewById(R.id.tvBt);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params, not for attachment.
    View root = inflater.inflate(R.layout.item_home_recommend_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. With leftText present and rightText absent, the exception
    // names rightText.
    missingId: {
      id = R.id.leftText;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups succeed.
      return new ItemHomeRecommendBottomBinding((ConstraintLayout) rootView, leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
