package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The fields textFirst to textThird are kept while hintFirst to hintThird and subTitle are
 * dropped; all are TextViews, so argument order is the only thing tying each to its view.
 */
public final class ActivitySetUpEditBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * title is an IncludeTitleBinding placed between hintFirst and hintSecond, not at the end; keep
   * that position when calling.
   */
  public ActivitySetUpEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editFirst, @NonNull EditText editSecond, @NonNull FrameLayout frame,
      @NonNull TextView hintFirst, @NonNull IncludeTitleBinding title, @NonNull TextView hintSecond,
      @NonNull TextView hintThird, @NonNull TextView subTitle, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.frame = frame;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
