/*
 * Wraps the item_read_vip_v3 row. bind requires eight views under a ConstraintLayout root, and the
 * constructor then fetches four further text views from the root without a check. ivTenTop is a
 * second name for icon.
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

public final class ItemReadVipV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView badge;

  /**
   * Same ImageView as icon; changes made through either field affect one widget.
   */
  @NonNull
  public final ImageView ivTenTop;

  /**
   * This field and the three after it are filled by findViewById in the constructor, so each is
   * null if the root holds no view with that id.
   */
  @NonNull
  public final TextView svipItemSubtitle;

  @NonNull
  public final TextView svipItemTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSvipSuggestions;

  /**
   * bind passes the root as contentLayout as well, so both of the first two parameters receive the
   * same ConstraintLayout.
   */
  public ItemReadVipV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView tag, @NonNull View divider, @NonNull TextView subtitle,
      @NonNull TextView price, @NonNull TextView originalPrice, @NonNull TextView badge) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.price = price;
    this.originalPrice = originalPrice;
    this.badge = badge;
    this.ivTenTop = icon;
    this.svipItemSubtitle = rootView.findViewById(R.id.svipItemSubtitle);
    this.svipItemTitle = rootView.findViewById(R.id.svipItemTitle);
    this.tvPrice = rootView.findViewById(R.id.tvPrice);
    this.tvSvipSuggestions = rootView.findViewById(R.id.tvSvipSuggestions);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadVipV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front; a root of another type throws ClassCastException before the eight lookups
      // run.
      ConstraintLayout item_root = (ConstraintLayout) rootView;

      id = 2131231156;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231895;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tag must be found for bind to succeed, so a layout without it fails here with its resource
      // name.
      id = 2131231920;
      TextView tag = (TextView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = 2131232060;
      // divider is taken as a plain View, so any widget class with this id passes; the text
      // lookups cast to TextView and throw ClassCastException on another type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131232061;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131232062;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = 2131232270;
      TextView originalPrice = (TextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = 2131232304;
      TextView badge = (TextView) rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null.
      return new ItemReadVipV3Binding((ConstraintLayout) rootView, item_root, icon, title, tag,
          divider, subtitle, price, originalPrice, badge);
    }
    // E.g. a row lacking originalPrice passes the first six checks, id holds originalPrice's value
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReadVipV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadVipV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and the addView below
    // handles attachToParent, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_read_vip_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
