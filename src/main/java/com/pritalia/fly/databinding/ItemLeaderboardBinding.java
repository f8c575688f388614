/*
 * Wraps the item_leaderboard layout: bind uses the root as root and finds one TextView by id, and
 * the constructor stores them, with contentLayout and nameText as second names for rootView and
 * rule.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView rule;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  public ItemLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView rule) {
    this.rootView = rootView;
    this.root = root;
    this.rule = rule;
    // contentLayout points at rootView, not at root; via bind the two are the same object anyway.
    this.contentLayout = rootView;
    this.nameText = rule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is the cast root view itself, not a looked-up child, so only rule can be missing and
      // trigger the exception below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131232311;
      TextView rule = (TextView) rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      return new ItemLeaderboardBinding((ConstraintLayout) rootView, root, rule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the item root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
