/*
 * Binds the activity_wallet_v2 layout: a banner, a card, a drag action view, a frame, two icons, a
 * list, a spring layout and two text views. The one-argument inflate is the only entry point. It
 * inflates with no parent, finds each child by id and passes the results to the constructor by
 * position.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ActivityWalletV2Binding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final CardView card;

  @NonNull
  public final DragFloatActionView dragAction;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SpringLayout spring;

  @NonNull
  public final TextView textSecond;

  public ActivityWalletV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull TextView textFirst,
      @NonNull ConstraintLayout container, @NonNull CardView card,
      @NonNull DragFloatActionView dragAction, @NonNull FrameLayout frame,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
      @NonNull LinearLayout top, @NonNull RecyclerView list, @NonNull SpringLayout spring,
      @NonNull TextView textSecond) {
    // container and top are accepted but not stored.
    this.rootView = rootView;
    this.banner = banner;
    this.textFirst = textFirst;
    this.card = card;
    this.dragAction = dragAction;
    this.frame = frame;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.list = list;
    this.spring = spring;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The views are matched to parameters by position, so swapping same-typed arguments such as
    // the two icons or two text views would still compile. An absent id yields null from
    // findViewById, and that null reaches the constructor. A view of the wrong type makes the
    // implicit cast throw ClassCastException, and the root must be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_wallet_v2, null, false);
    return new ActivityWalletV2Binding((ConstraintLayout) root, root.findViewById(R.id.banner),
        root.findViewById(R.id.text_first), root.findViewById(R.id.container),
        root.findViewById(R.id.card), root.findViewById(R.id.drag_action), root.findViewById(R.id.frame),
        root.findViewById(R.id.icon_first), root.findViewById(R.id.icon_second), root.findViewById(R.id.top),
        root.findViewById(R.id.list), root.findViewById(R.id.spring), root.findViewById(R.id.text_second));
  }
}
