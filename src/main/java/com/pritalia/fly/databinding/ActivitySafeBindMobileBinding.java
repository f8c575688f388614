package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes ccp but keeps no field for it, so that view can only be reached through
 * rootView lookups.
 */
public final class ActivitySafeBindMobileBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Argument order must match the call site exactly: ccp sits second, between rootView and
   * codeEdit, and both edits share the EditText type, so swapped arguments still compile.
   */
  public ActivitySafeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccp, @NonNull EditText codeEdit, @NonNull EditText mobileEdit,
      @NonNull FrameLayout frame, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.mobileEdit = mobileEdit;
    this.frame = frame;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
