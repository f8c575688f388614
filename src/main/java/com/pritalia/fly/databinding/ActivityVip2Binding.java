/*
 * Holds typed references to the views of the activity_vip2 layout so callers skip repeated
 * lookups. inflate builds the layout with no parent, treats its root as a LinearLayout, and hands
 * that root plus five child lookups to the private constructor; getRoot then returns the same
 * root.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

/**
 * Binding of activity_vip2, the VIP purchase page (Vip2Activity).
 */
public final class ActivityVip2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView btnPay;

  private ActivityVip2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCountdown, @NonNull ImageView ivService, @NonNull RecyclerView list,
      @NonNull TextView btnPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCountdown = tvCountdown;
    this.ivService = ivService;
    this.list = list;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container. The cast below
    // throws ClassCastException unless the layout's root is a LinearLayout, and the five lookups
    // are passed on without a null check.
    View root = inflater.inflate(R.layout.activity_vip2, null, false);
    return new ActivityVip2Binding((LinearLayout) root, root.findViewById(R.id.iv_back),
        root.findViewById(R.id.tv_countdown), root.findViewById(R.id.iv_service),
        root.findViewById(R.id.list), root.findViewById(R.id.btn_pay));
  }
}
