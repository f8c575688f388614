/*
 * Wraps the item_search_hot row, with a rank image, a cover, two texts and a card that bind
 * requires under a ConstraintLayout root. Every stored view is reachable through a second field
 * name as well.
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

import com.melvitix.tools.widget.RatioImageView;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final RatioImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Same object as contentLayout and rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Declared as ImageView yet holding the RatioImageView cover, which compiles only because
   * RatioImageView is an ImageView subtype.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * ivRank, tvName and tvTag are the same objects as rank, title and subtitle.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  public ItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView, @NonNull ImageView rank,
      @NonNull RatioImageView cover, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rank = rank;
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
    this.clItem = contentLayout;
    this.ivCover = cover;
    this.ivRank = rank;
    this.tvName = title;
    this.tvTag = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first makes a root that is not a ConstraintLayout fail with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout item_root = (ConstraintLayout) rootView;

      id = 2131230927;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131231061;
      ImageView rank = (ImageView) rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // Cast to RatioImageView, so a plain ImageView under this id throws ClassCastException
      // instead of taking the null path.
      id = 2131231095;
      RatioImageView cover = (RatioImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131232246;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131232305;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached after all five lookups found a view; the card is handed to the constructor along
      // with the rest.
      return new ItemSearchHotBinding((ConstraintLayout) rootView, item_root, cardView, rank, cover,
          title, subtitle);
    }
    // E.g. rank found but cover missing: id holds the cover lookup's value, so the message names
    // the cover resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, using parent only for layout params; the addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
