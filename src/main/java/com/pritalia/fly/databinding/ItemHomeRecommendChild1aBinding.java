/*
 * Binds item_home_recommend_child1a, a ConstraintLayout card with cover, title, icon, tag row,
 * footer and three texts. bind uses the root as contentLayout and requires eight IDs. The
 * constructor stores the views and exposes five of them again under second names: iv, ivVipTag,
 * tvDesc, tvInfo and tvTitle. It also searches the root for ivUpdate. inflate builds the card and
 * then calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.melvitix.tools.widget.RoundImageView2;
import com.melvitix.tools.widget.tag.TagView;

public final class ItemHomeRecommendChild1aBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * coverImage and iv hold the same object. The iv assignment compiles because RoundImageView2 is
   * an ImageView.
   */
  @NonNull
  public final RoundImageView2 coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * iv is a second name for coverImage.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * ivVipTag is the same ImageView as iconImage, the view under R.id.icon_image.
   */
  @NonNull
  public final ImageView ivVipTag;

  /**
   * tvDesc refers to subtitleText, tvInfo to countText and tvTitle to titleText.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeRecommendChild1aBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView2 coverImage,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull LinearLayout footerLayout, @NonNull TagView tagView, @NonNull TextView priceText,
      @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.tagView = tagView;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.iv = coverImage;
    // ivUpdate is searched under the root at construction. bind does not require it.
    this.ivUpdate = rootView.findViewById(R.id.ivUpdate);
    this.ivVipTag = iconImage;
    this.tvDesc = subtitleText;
    this.tvInfo = countText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendChild1aBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup. If cover_image, title_text and icon_image exist
    // but footer_layout does not, the exception names footer_layout.
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // ID is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cover_image;
      RoundImageView2 coverImage = rootView.findViewById(id);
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

      // footer_layout must exist for bind to succeed. It is passed to the constructor's
      // footerLayout parameter.
      id = R.id.footer_layout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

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

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order.
      return new ItemHomeRecommendChild1aBinding((ConstraintLayout) rootView, contentLayout,
          coverImage, titleText, iconImage, footerLayout, tagView, priceText, subtitleText,
          countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRecommendChild1aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendChild1aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_child1a, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
