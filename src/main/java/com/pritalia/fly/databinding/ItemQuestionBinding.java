/*
 * Wraps the item_question row: a title, an icon and a nested RecyclerView, each required by bind.
 * ivMore and rv are second names for icon and list, so either pair of names reaches the same
 * widgets.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rv;

  /**
   * All four arguments are stored as given and nothing is looked up here, so a binding built
   * directly must be handed non-null views.
   */
  public ItemQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.ivMore = icon;
    this.rv = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231120;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast needs the found view to be a RecyclerView; a view of another class under this id
      // throws ClassCastException instead of breaking to the error path.
      id = 2131231949;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The title id is taken from R; the lookup and the failure handling are the same as for the
      // other two views.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemQuestionBinding((ConstraintLayout) rootView, icon, list, title);
    }
    // Only the first missing id is reported; e.g. with the icon absent, list and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
