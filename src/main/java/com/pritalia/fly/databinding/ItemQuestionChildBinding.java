/*
 * Wraps the item_question_child row, which needs one child view, a title, under a ConstraintLayout
 * root.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class ItemQuestionChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  /**
   * Same object as contentLayout, which bind sets to the root, so rootView, contentLayout and cl
   * all refer to one view.
   */
  @NonNull
  public final ConstraintLayout cl;

  public ItemQuestionChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
    this.cl = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout item_root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemQuestionChildBinding((ConstraintLayout) rootView, item_root, title);
    }
    // Only reached when the title lookup returned null, so the message always names the title's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached; bind then runs on the new root whether or not it was added
    // to parent.
    View root = inflater.inflate(R.layout.item_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
