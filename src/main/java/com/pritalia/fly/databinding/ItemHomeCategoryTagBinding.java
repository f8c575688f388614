/*
 * Binds item_home_category_tag, a ConstraintLayout tag with an icon and a label. bind treats the
 * root as contentLayout and requires the icon under R.id.cover_image and the text under
 * R.id.label_text. The constructor exposes each of these views under a second name: container, iv
 * and tv. inflate builds the tag and then calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class ItemHomeCategoryTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentLayout and container both refer to the root view, cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * iv and tv point to the same objects as iconImage and labelText.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public ItemHomeCategoryTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    // These are reference assignments, so a change made through either name affects the one
    // underlying view.
    this.container = contentLayout;
    this.iv = iconImage;
    this.tv = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the ID checks. A root that is not a ConstraintLayout raises
      // ClassCastException before any missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cover_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // If cover_image is present but label_text is absent, id still equals R.id.label_text when
      // the block is left, and the exception names it.
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemHomeCategoryTagBinding((ConstraintLayout) rootView, contentLayout, iconImage,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_category_tag, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
