package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps just rootView, frame and title; the ten other views passed in are dropped.
 */
public final class ActivityTeamWorkBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * Thirteen positional arguments, including four Views in a row, so misordering compiles.
   */
  public ActivityTeamWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerSecond, @NonNull View bottomFirst, @NonNull View bottomSecond,
      @NonNull View bottomThird, @NonNull FrameLayout frame, @NonNull IncludeTitleBinding title,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.frame = frame;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
