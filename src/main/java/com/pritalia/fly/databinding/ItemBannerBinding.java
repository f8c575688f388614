/*
 * Binds the item_banner layout: a ConstraintLayout root holding a plain view, an IndicatorView and
 * a BannerSubscript. The inflate overloads build the tree under an optional parent and delegate to
 * bind. bind looks up the three children by ID in order, so a layout missing any of them fails
 * with a NullPointerException naming that ID. Otherwise bind returns an immutable holder whose
 * fields stay valid as long as the view tree is reused.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.pritalia.fly.R;

/** Binding for item_banner.xml */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View: bind assigns the lookup without narrowing, so any view class carrying
   * R.id.fl is accepted.
   */
  @NonNull
  public final View fl;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final BannerSubscript subscript;

  public ItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fl,
      @NonNull IndicatorView indicator,
      @NonNull BannerSubscript subscript) {
    this.rootView = rootView;
    this.fl = fl;
    this.indicator = indicator;
    this.subscript = subscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The view joins it through addView below, which
    // throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // The order is fl, indicator, subscript, and the first null ends the search with id set to
    // that child's ID. If indicator is missing, for example, subscript is never looked up and the
    // message reports indicator.
    missingId: {
      id = R.id.fl;
      View fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.subscript;
      BannerSubscript subscript = rootView.findViewById(id);
      if (subscript == null) {
        break missingId;
      }

      return new ItemBannerBinding((ConstraintLayout) rootView, fl, indicator, subscript);
    }
    // The numeric ID is converted to its resource name so the exception identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
