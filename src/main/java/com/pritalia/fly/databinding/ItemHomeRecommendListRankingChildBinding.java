/*
 * Wraps the views of the item_home_recommend_list_ranking_child layout. inflate builds the tree
 * and passes its root to bind, which looks up ten children by id, casts the root to
 * ConstraintLayout and hands everything to the constructor. The constructor keeps nine of the
 * children and gives eight of them, and the root, a second field name, so rankIcon and
 * imageRanking, or rootLayout and rootView, are one instance. If a child is missing, bind throws a
 * NullPointerException naming its resource.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.tag.TagView;

public final class ItemHomeRecommendListRankingChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageRanking;

  @NonNull
  public final TextView labelRanking;

  @NonNull
  public final ImageView labelTag;

  @NonNull
  public final TagView labelTag2;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView ivUpdate;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView tvDesc;

  /**
   * frameLayout is required by bind but not stored. The remaining parameters must arrive in the
   * order bind passes them, because TextView and ImageView parameters repeat and a swap would
   * compile.
   */
  public ItemHomeRecommendListRankingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageCover,
      @NonNull ImageView imageRanking, @NonNull TextView labelRanking, @NonNull ImageView labelTag,
      @NonNull TagView labelTag2, @NonNull TextView textSubtitle, @NonNull TextView textTitle,
      @NonNull TextView textUpdate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCover = imageCover;
    this.imageRanking = imageRanking;
    this.labelRanking = labelRanking;
    this.labelTag = labelTag;
    this.labelTag2 = labelTag2;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textUpdate = textUpdate;
    // Alias map: badgeImage is labelTag, coverImage is imageCover, tvTitle is textTitle, rankIcon
    // is imageRanking, ivUpdate is textUpdate, tvRanking is labelRanking, tagView is labelTag2 and
    // tvDesc is textSubtitle; cardView has no second name.
    this.badgeImage = labelTag;
    this.coverImage = imageCover;
    this.tvTitle = textTitle;
    this.rankIcon = imageRanking;
    this.ivUpdate = textUpdate;
    // rootLayout is typed as View, so callers using it lose the ConstraintLayout type even though
    // it is the same object as rootView.
    this.rootLayout = rootView;
    this.tvRanking = labelRanking;
    this.tagView = labelTag2;
    this.tvDesc = textSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendListRankingChildBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it at the view that returned null. The
    // code after the block reports that id, and a complete set returns first.
    missingId: {
      id = 2131230924;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131230998;
      // Checked for presence only; the constructor keeps no reference to it.
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231061;
      ImageView imageCover = (ImageView) rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = 2131231138;
      ImageView imageRanking = (ImageView) rootView.findViewById(id);
      if (imageRanking == null) {
        break missingId;
      }

      id = 2131231163;
      TextView labelRanking = (TextView) rootView.findViewById(id);
      if (labelRanking == null) {
        break missingId;
      }

      id = 2131231166;
      ImageView labelTag = (ImageView) rootView.findViewById(id);
      if (labelTag == null) {
        break missingId;
      }

      id = 2131232069;
      TagView labelTag2 = (TagView) rootView.findViewById(id);
      if (labelTag2 == null) {
        break missingId;
      }

      id = 2131232199;
      TextView textSubtitle = (TextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131232277;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131232311;
      TextView textUpdate = (TextView) rootView.findViewById(id);
      if (textUpdate == null) {
        break missingId;
      }

      return new ItemHomeRecommendListRankingChildBinding((ConstraintLayout) rootView, cardView,
          frameLayout, imageCover, imageRanking, labelRanking, labelTag, labelTag2, textSubtitle,
          textTitle, textUpdate);
    }
    // Example: with labelTag2 missing, the six lookups before it pass, id holds the labelTag2
    // lookup's value, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRecommendListRankingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendListRankingChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind receives the item root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_recommend_list_ranking_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
