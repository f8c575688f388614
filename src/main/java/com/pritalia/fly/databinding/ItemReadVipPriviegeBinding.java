/*
 * Wraps the item_read_vip_priviege row: ten views that bind insists on and six more that the
 * constructor fetches without checking. bind walks the required ids in a fixed order and stops at
 * the first absent one. Both inflate overloads finish through bind, so every instance they return
 * has passed those ten checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemReadVipPriviegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView tag;

  /**
   * check1 to check4 are four separate required views, each with its own id; none of them aliases
   * another field.
   */
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  /**
   * This field and the five after it come from findViewById in the constructor and hold null when
   * the root has no view with that R.id.
   */
  @NonNull
  public final ImageView ivSvipPendant;

  @NonNull
  public final ImageView ivSvipPendant2;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * Stores the ten checked views as given, then searches from the root for the six unchecked ones,
   * so the root's tree must already be complete when this runs.
   */
  public ItemReadVipPriviegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView badge, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView period, @NonNull TextView tag, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4) {
    this.rootView = rootView;
    this.icon = icon;
    this.badge = badge;
    this.name = name;
    this.price = price;
    this.period = period;
    this.tag = tag;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.ivSvipPendant = rootView.findViewById(R.id.ivSvipPendant);
    this.ivSvipPendant2 = rootView.findViewById(R.id.ivSvipPendant2);
    this.t1 = rootView.findViewById(R.id.t1);
    this.t2 = rootView.findViewById(R.id.t2);
    this.t3 = rootView.findViewById(R.id.t3);
    this.t4 = rootView.findViewById(R.id.t4);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadVipPriviegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so a break carries out the id of the view that was
      // not found.
      id = 2131231151;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231152;
      ImageView badge = (ImageView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = 2131232064;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131232065;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = 2131232066;
      TextView period = (TextView) rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = 2131232067;
      TextView tag = (TextView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = 2131232070;
      ImageView check1 = (ImageView) rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = 2131232071;
      ImageView check2 = (ImageView) rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = 2131232072;
      ImageView check3 = (ImageView) rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = 2131232073;
      ImageView check4 = (ImageView) rootView.findViewById(id);
      if (check4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the searches.
      return new ItemReadVipPriviegeBinding((ConstraintLayout) rootView, icon, badge, name, price,
          period, tag, check1, check2, check3, check4);
    }
    // E.g. if check1 to check3 exist but check4 does not, id holds the check4 value and the
    // message names that resource; getResourceName throws its own exception for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReadVipPriviegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadVipPriviegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attachToParent then adds the root,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_read_vip_priviege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
