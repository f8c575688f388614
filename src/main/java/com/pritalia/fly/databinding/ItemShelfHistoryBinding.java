/*
 * Wraps one inflated shelf-history item layout and gives typed fields for its views. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind looks up each
 * required child by a literal resource ID, stops at the first one that is absent and reports it by
 * name, and otherwise passes the found views to the constructor. The constructor stores those
 * views and then fills the remaining fields with its own lookups on the root, using generated R.id
 * constants, so the layout must hold both sets of IDs.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemShelfHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * When built through bind this is the same ConstraintLayout object as rootLayout, because bind
   * passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  /**
   * This field and the six after it are not passed in; the constructor finds them under rootLayout
   * by R.id, so bind's checks do not cover a layout edit that drops or renames one of those IDs.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llReadContinue;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and several share a type, so callers must keep the order bind uses;
   * swapping titleText and subtitleText, for example, still compiles but puts each text in the
   * other's view.
   */
  public ItemShelfHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView,
      @NonNull ImageView coverImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    // These searches run over the whole subtree of rootLayout, not just its direct children, and
    // happen after the passed-in views are stored.
    this.clItem = rootLayout.findViewById(R.id.clItem);
    this.iv = rootLayout.findViewById(R.id.iv);
    this.ivCheck = rootLayout.findViewById(R.id.ivCheck);
    this.llReadContinue = rootLayout.findViewById(R.id.llReadContinue);
    this.tvLast = rootLayout.findViewById(R.id.tvLast);
    this.tvName = rootLayout.findViewById(R.id.tvName);
    this.tvTime = rootLayout.findViewById(R.id.tvTime);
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
   * @return 生成的视图绑定对象 {@link ItemShelfHistoryBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemShelfHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the ID that was just tried; control only leaves the block by a break, because a full
    // match returns inside it.
    missingId: {
      // The root itself serves as the content layout, so it needs no lookup and is never the view
      // reported as missing; a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // id is set before each lookup so that, for example, if the cover card is found but the next
      // image lookup returns null, the message names the image's ID rather than the card's.
      id = 2131230927;
      CardView coverCard = (CardView) rootView.findViewById(id);
      if (coverCard == null) {
        break missingId;
      }

      id = 2131231061;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131231085;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131231829;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131232233;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232246;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232308;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemShelfHistoryBinding((ConstraintLayout) rootView, contentLayout, coverCard,
          coverImage, iconImage, infoLayout, titleText, subtitleText, timeText);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name, so the
    // exception points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShelfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding it; adding happens separately below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shelf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
