/*
 * Wraps the item_leaderboard_detail layout in one object. inflate builds the tree and calls bind,
 * which takes the root as root, looks up nine children by id and passes them all to the
 * constructor. The constructor keeps six of the children and gives them and root second field
 * names, such as iv for thumb and ivRanking for tip. cardView, frameLayout and linearLayout are
 * only checked for presence. A missing child makes bind throw a NullPointerException naming its
 * resource.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ItemLeaderboardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatioImageView thumb;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TagView tipTag;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textRanking;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters have no field and serve only to require those views in bind. The argument
   * order in bind must match this list, because several types repeat and a swap would compile.
   */
  public ItemLeaderboardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CardView cardView, @NonNull FrameLayout frameLayout,
      @NonNull RatioImageView thumb, @NonNull ImageView tip, @NonNull LinearLayout linearLayout,
      @NonNull TagView tipTag, @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull TextView textRanking) {
    this.rootView = rootView;
    this.root = root;
    this.thumb = thumb;
    this.tip = tip;
    this.tipTag = tipTag;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.textRanking = textRanking;
    // contentLayout is root, which bind sets to the root view, so rootView, root and contentLayout
    // are one ConstraintLayout when built by bind. tvRanking is textRanking and tvTitle is
    // textTitle.
    this.contentLayout = root;
    this.iv = thumb;
    this.ivRanking = tip;
    this.tagView = tipTag;
    this.tvDesc = textDesc;
    this.tvRanking = textRanking;
    this.tvTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the view that came back null.
    missingId: {
      // The root itself is used, so no lookup or missing-view check applies to root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131230927;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131230998;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231061;
      RatioImageView thumb = (RatioImageView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = 2131231138;
      ImageView tip = (ImageView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = 2131231828;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131232069;
      TagView tipTag = (TagView) rootView.findViewById(id);
      if (tipTag == null) {
        break missingId;
      }

      id = 2131232199;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = 2131232277;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131232311;
      TextView textRanking = (TextView) rootView.findViewById(id);
      if (textRanking == null) {
        break missingId;
      }

      return new ItemLeaderboardDetailBinding((ConstraintLayout) rootView, root, cardView,
          frameLayout, thumb, tip, linearLayout, tipTag, textDesc, textTitle, textRanking);
    }
    // Example: if tipTag is absent, the five lookups before it succeed, id holds the tipTag
    // lookup's value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the item root. attachToParent true calls addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_leaderboard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
