package com.pritalia.fly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.JigsawPuzzleView;

/**
 * puzzle is accepted but not stored, so rootView is the only handle.
 */
public final class ActivityTestBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull JigsawPuzzleView puzzle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
