/*
 * Binds item_home_recommend_child1b, a ConstraintLayout card with a divider, a rounded cover, a
 * title, an icon, a tag row and two texts. bind requires seven IDs and uses the root as
 * contentLayout. The constructor also exposes five of the views under second names. inflate builds
 * the card and then calls bind, which fails with the name of the first missing ID.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ItemHomeRecommendChild1bBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * dividerView is typed as plain View, so any view type under R.id.divider_view satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * contentLayout is the root itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundImageView iv;

  /**
   * ivUpdate is a TextView, the same object as priceText.
   */
  @NonNull
  public final TextView ivUpdate;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * tvDesc is the same TextView as countText, found under R.id.count_text.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeRecommendChild1bBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull RoundImageView coverImage, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TagView tagView, @NonNull TextView priceText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.tagView = tagView;
    this.priceText = priceText;
    this.countText = countText;
    // iv, ivUpdate, ivVipTag, tvDesc and tvTitle share references with coverImage, priceText,
    // iconImage, countText and titleText.
    this.iv = coverImage;
    this.ivUpdate = priceText;
    this.ivVipTag = iconImage;
    this.tvDesc = countText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendChild1bBinding bind(@NonNull View rootView) {
    int id;
    // If divider_view and cover_image are found but title_text is not, id holds R.id.title_text
    // when the block is left, and the exception names it.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.cover_image;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast comes after the first four lookups. A missing divider, cover, title or icon is
      // therefore reported by name before a wrong root type raises ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tag_view;
      TagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the cast, as contentLayout.
      return new ItemHomeRecommendChild1bBinding((ConstraintLayout) rootView, dividerView,
          coverImage, titleText, iconImage, contentLayout, tagView, priceText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRecommendChild1bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendChild1bBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_child1b, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
