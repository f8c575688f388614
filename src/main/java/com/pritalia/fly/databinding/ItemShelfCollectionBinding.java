/*
 * Wraps the item_shelf_collection row, whose root is a LinearLayout rather than a
 * ConstraintLayout. bind requires eight views, and the constructor then fetches seven more
 * straight from the root without a check, each null when the root lacks its id. Both inflate
 * overloads end in bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemShelfCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  /**
   * Searched from the root in the constructor; this field and the six after it are null when the
   * inflated tree has no view with that R.id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Stores the eight checked views, then runs seven findViewById searches from the root; those
   * searches depend on rootView already holding its full tree.
   */
  public ItemShelfCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView cover, @NonNull TextView name, @NonNull LinearLayout container,
      @NonNull LinearLayout extraContainer, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.cover = cover;
    this.name = name;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.clItem = rootView.findViewById(R.id.clItem);
    this.iv = rootView.findViewById(R.id.iv);
    this.ivCheck = rootView.findViewById(R.id.ivCheck);
    this.ivUpdate = rootView.findViewById(R.id.ivUpdate);
    this.tvTag = rootView.findViewById(R.id.tvTag);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.v = rootView.findViewById(R.id.v);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No root cast up front here: the root is cast to LinearLayout only after all lookups pass,
      // so a root of another type throws ClassCastException at that point.
      id = 2131231061;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231085;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131231163;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131231804;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131231805;
      // A second LinearLayout is required alongside container; bind fails here if it is absent.
      LinearLayout extraContainer = (LinearLayout) rootView.findViewById(id);
      if (extraContainer == null) {
        break missingId;
      }

      id = 2131232305;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131232311;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131232333;
      // divider only has to be some View, so no cast can fail on this lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemShelfCollectionBinding((LinearLayout) rootView, icon, cover, name, container,
          extraContainer, title, subtitle, divider);
    }
    // E.g. if only the subtitle is missing, six lookups pass, id holds the subtitle's value and
    // the divider is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShelfCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attachToParent then adds the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shelf_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
