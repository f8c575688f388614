/*
 * Binds the catalog item layout. inflate and the one-letter entry point a both lead to bind, which
 * requires a card and three images, takes the root as the info layout, and then requires two text
 * views. The constructor stores each view under a descriptive name and again under a one-letter
 * name, b through g, all sharing the same objects. rootLayout, infoLayout and e are therefore one
 * ConstraintLayout when built by bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemViewCatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * b through g are second names for coverImage, iconImage, badgeImage, infoLayout, titleText and
   * subtitleText, in that order, so writes through either name reach the same view.
   */
  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Arguments are taken by position, and the three ImageView and two TextView slots can be swapped
   * without a compile error, so keep them in bind's order.
   */
  public ItemViewCatalogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView coverCard, @NonNull ImageView coverImage, @NonNull ImageView iconImage,
      @NonNull ImageView badgeImage, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.b = coverImage;
    this.c = iconImage;
    this.d = badgeImage;
    // e ends up as the root layout because bind passes the root as infoLayout.
    this.e = infoLayout;
    this.f = titleText;
    this.g = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * 从 View 中绑定视图到一个生成的视图绑定对象。
   *
   * @param rootView 布局文件的根视图，用于绑定视图。
   * @return 生成的视图绑定对象 {@link ItemViewCatalogBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemViewCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131230924;
      CardView coverCard = (CardView) rootView.findViewById(id);
      if (coverCard == null) {
        break missingId;
      }

      id = 2131231095;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131231115;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231125;
      ImageView badgeImage = (ImageView) rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      // 根布局同时作为信息区布局
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // The root cast comes after the four image lookups, so a missing image is still reported
      // first even when the root is not a ConstraintLayout.
      id = 2131232158;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232177;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root and once as infoLayout.
      return new ItemViewCatalogBinding(rootLayout, coverCard, coverImage,
          iconImage, badgeImage, rootLayout, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemViewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCatalogBinding a(@NonNull View rootView) {
    // Alias for bind with the identical result and exceptions.
    return bind(rootView);
  }
}
