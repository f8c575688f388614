/*
 * Wraps the item_my_fragment row so callers reach its views through typed final fields instead of
 * repeated findViewById calls. Both inflate overloads end in bind, which checks the required ids
 * in a fixed order and throws on the first one that is absent. Several fields are second names for
 * the same view objects.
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

public final class ItemMyFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the root itself here, so rootView, contentLayout and cl are one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the icon argument, which has no other field; tvName, tvSubTitle and vDot are the very
   * objects held in title, subtitle and divider.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View vDot;

  /**
   * The row is read through cl, ivIcon, tvName, tvSubTitle and vDot: the root and the views
   * looked up by id.
   */
  public ItemMyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView avatar,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.cl = contentLayout;
    this.ivIcon = icon;
    this.tvName = title;
    this.tvSubTitle = subtitle;
    this.vDot = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path below can still read the id of the
    // lookup that came back null.
    int id;
    missingId: {
      // A root of any other type makes this cast throw ClassCastException before any lookup runs.
      ConstraintLayout item_root = (ConstraintLayout) rootView;

      id = 2131231061;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131231120;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232246;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131232302;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131232338;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ItemMyFragmentBinding((ConstraintLayout) rootView, item_root, avatar, icon, title,
          subtitle, divider);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name,
    // e.g. a null title lookup leaves id at the title's value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the root; adding happens next, only on request.
    View root = inflater.inflate(R.layout.item_my_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
