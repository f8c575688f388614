/*
 * Gives typed access to the fourteen views of the dialog_buy_chapterv4 layout, rooted in a
 * ConstraintLayout. Either inflate overload creates the layout and passes its root to bind. bind
 * finds every view by id in a fixed order and fails fast on the first id it cannot find. Only then
 * does it run the constructor, so a binding made through bind holds all fourteen views.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.pritalia.fly.R;

/** Binding for dialog_buy_chapterv4.xml */
public final class DialogBuyChapterv4Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView ivNightMode;

  @NonNull
  public final RecyclerView otherRv;

  @NonNull
  public final ViewPager2 rcVipPrivilege;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores each reference as given. bind passes the views in this exact parameter order, so
   * reordering the parameters requires the matching change at the call in bind.
   */
  public DialogBuyChapterv4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTitle,
      @NonNull TextView btnClose,
      @NonNull TextView btnPayNow,
      @NonNull TextView btnVip,
      @NonNull IndicatorView indicator,
      @NonNull ImageView ivNightMode,
      @NonNull RecyclerView otherRv,
      @NonNull ViewPager2 rcVipPrivilege,
      @NonNull RecyclerView rv,
      @NonNull TextView title,
      @NonNull TextView tvBalance,
      @NonNull TextView tvBuy,
      @NonNull TextView tvNightMode,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.btnClose = btnClose;
    this.btnPayNow = btnPayNow;
    this.btnVip = btnVip;
    this.indicator = indicator;
    this.ivNightMode = ivNightMode;
    this.otherRv = otherRv;
    this.rcVipPrivilege = rcVipPrivilege;
    this.rv = rv;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvNightMode = tvNightMode;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyChapterv4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyChapterv4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below, so bind
    // always receives the layout's own root rather than the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.dialog_buy_chapterv4, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyChapterv4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump straight to the error path. id is reassigned before
    // each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.bgTitle;
      ImageView bgTitle = rootView.findViewById(id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      TextView btnPayNow = rootView.findViewById(id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnVip;
      TextView btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivNightMode;
      ImageView ivNightMode = rootView.findViewById(id);
      if (ivNightMode == null) {
        break missingId;
      }

      id = R.id.otherRv;
      RecyclerView otherRv = rootView.findViewById(id);
      if (otherRv == null) {
        break missingId;
      }

      id = R.id.rcVipPrivilege;
      ViewPager2 rcVipPrivilege = rootView.findViewById(id);
      if (rcVipPrivilege == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvNightMode;
      TextView tvNightMode = rootView.findViewById(id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogBuyChapterv4Binding((ConstraintLayout) rootView, bgTitle, btnClose, btnPayNow, btnVip, indicator, ivNightMode, otherRv, rcVipPrivilege, rv, title, tvBalance, tvBuy, tvNightMode, tvPrice);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing tvBuy
    // yields a message ending in id/tvBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
