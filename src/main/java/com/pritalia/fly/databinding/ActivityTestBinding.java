/*
 * Binds the activity_test layout and keeps only its root. bind requires one child, the
 * JigsawPuzzleView under R.id.puzzle, before it builds the binding; both inflate methods end in
 * bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.JigsawPuzzleView;

public final class ActivityTestBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * puzzle is required but not stored, so only rootView is reachable through the binding.
   */
  public ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull JigsawPuzzleView puzzle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The addView below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view under R.id.puzzle is not a JigsawPuzzleView, the implicit cast throws
      // ClassCastException instead of returning null.
      id = R.id.puzzle;
      JigsawPuzzleView puzzle = rootView.findViewById(id);
      if (puzzle == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, puzzle);
    }
    // A missing puzzle id leaves the block with id still set, so the message names R.id.puzzle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
