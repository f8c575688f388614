package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_cashier_desk.xml */
public final class ItemCashierDeskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView ivPayCheckedWx;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final TextView reduce;

  @NonNull
  public final TextView tvName;

  public ItemCashierDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View b,
      @NonNull ImageView c,
      @NonNull ImageView d,
      @NonNull ImageView e,
      @NonNull TextView f,
      @NonNull ImageView ivPayCheckedWx,
      @NonNull ImageView ivPayWx,
      @NonNull TextView reduce,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.ivPayCheckedWx = ivPayCheckedWx;
    this.ivPayWx = ivPayWx;
    this.reduce = reduce;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierDeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashier_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierDeskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      View b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.ivPayCheckedWx;
      ImageView ivPayCheckedWx = rootView.findViewById(id);
      if (ivPayCheckedWx == null) {
        break missingId;
      }

      id = R.id.ivPayWx;
      ImageView ivPayWx = rootView.findViewById(id);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = rootView.findViewById(id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCashierDeskBinding((ConstraintLayout) rootView, b, c, d, e, f, ivPayCheckedWx, ivPayWx, reduce, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCashierDeskBinding a(@NonNull View rootView) {
    return bind(rootView);
  }
}
