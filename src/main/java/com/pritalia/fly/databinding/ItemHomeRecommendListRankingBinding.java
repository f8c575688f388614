package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * There is no bind() here; instances come only from the constructor, and imageView, textView and
 * constraintLayout are passed in but not stored.
 */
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

  /**
   * The caller must supply every view, including three that are discarded, because the parameter
   * order is fixed.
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
