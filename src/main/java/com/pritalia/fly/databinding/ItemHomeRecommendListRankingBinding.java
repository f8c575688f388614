/*
 * Wraps the views of the item_home_recommend_list_ranking layout. inflate creates the tree and
 * calls bind, which checks nine children by their R.id values and passes them to the constructor,
 * with the root cast to ConstraintLayout. The constructor keeps six of them, makes vp a second
 * name for viewPager, and looks up four more views itself. A missing required child makes bind
 * throw a NullPointerException with the resource name.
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
import androidx.viewpager.widget.ViewPager;

public final class ItemHomeRecommendListRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final View panelDivider;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivTitImg;

  @NonNull
  public final View llMore;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * imageView, textView and constraintLayout are checked by bind but not stored. The parameter
   * order must match the argument order in bind, since several parameters share a type and a swap
   * would still compile.
   */
  public ItemHomeRecommendListRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CardView cardView,
      @NonNull ImageView imageCover, @NonNull ConstraintLayout constraintLayout,
      @NonNull View panelDivider, @NonNull TextView textTitle, @NonNull TextView textTotal,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageCover = imageCover;
    this.panelDivider = panelDivider;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    this.viewPager = viewPager;
    // Looked up here instead of in bind, so no missing-view check applies; each field gets the
    // findViewById result for this tree.
    this.ivTitImg = rootView.findViewById(R.id.ivTitImg);
    this.llMore = rootView.findViewById(R.id.llMore);
    this.tv = rootView.findViewById(R.id.tv);
    this.tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
    // vp and viewPager are one ViewPager instance.
    this.vp = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendListRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendListRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the item root for bind, with parent only lending layout params.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_recommend_list_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendListRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each R.id is stored in id before its lookup, so breaking out leaves id on the first view
    // that came back null; a full set of views returns from inside the block.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.panelDivider;
      View panelDivider = rootView.findViewById(id);
      if (panelDivider == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemHomeRecommendListRankingBinding((ConstraintLayout) rootView, imageView, textView, cardView, imageCover, constraintLayout, panelDivider, textTitle, textTotal, viewPager);
    }
    // Example: if viewPager is absent, id is R.id.viewPager at the break, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
