/*
 * Wraps the item_service row: six views under a ConstraintLayout root, among them a constraint
 * Group and a RoundTextView, each required by bind. Each stored view also has a second field name.
 * bind checks the ids in order and throws on the first one absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundTextView;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group, which ties the visibility of its referenced views together rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  /**
   * Same RoundTextView as button, despite the image-style name.
   */
  @NonNull
  public final RoundTextView ivBg;

  /**
   * tvSubTitle is title and tvTitle is description, so the two text names run crosswise to the
   * originals.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is copied from an argument; bind supplies the root as both rootView and
   * contentLayout, so cl is the root too.
   */
  public ItemServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group group, @NonNull ImageView icon,
      @NonNull RoundTextView button, @NonNull ImageView indicator, @NonNull TextView title,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.group = group;
    this.icon = icon;
    this.button = button;
    this.title = title;
    this.description = description;
    this.cl = contentLayout;
    this.iv = icon;
    this.ivBg = button;
    this.tvSubTitle = title;
    this.tvTitle = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout item_root = (ConstraintLayout) rootView;

      id = 2131231023;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = 2131231061;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231075;
      // RoundTextView comes from an imported library; the cast fails with ClassCastException if
      // the view under this id is another class.
      RoundTextView button = (RoundTextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131231135;
      // The indicator has to be present or bind fails here, naming its id.
      ImageView indicator = (ImageView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131232302;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131232311;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      return new ItemServiceBinding((ConstraintLayout) rootView, item_root, group, icon, button,
          indicator, title, description);
    }
    // E.g. with group, icon and button found but the indicator missing, id holds the indicator's
    // value and the remaining two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then adds to parent only on request; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
