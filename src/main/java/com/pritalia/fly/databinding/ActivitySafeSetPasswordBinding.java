/*
 * Gives typed access to the activity_safe_set_password layout: an edit field, a frame, two images
 * and a text view. The inflate methods inflate the layout and pass the root to bind, which
 * requires six ids in order before it calls the constructor. Every stored view except the root is
 * also kept under a second name, so both names reach one object.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySafeSetPasswordBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView text;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvFinish;

  public ActivitySafeSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout icon, @NonNull EditText input, @NonNull FrameLayout frame,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull TextView text) {
    // icon is required by bind but not stored, so only its presence in the layout matters.
    this.rootView = rootView;
    this.input = input;
    this.frame = frame;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.text = text;
    // etPassword, fl, ivBack, ivPasswordClear and tvFinish are second names for input, frame,
    // imageFirst, imageSecond and text.
    this.etPassword = input;
    this.fl = frame;
    this.ivBack = imageFirst;
    this.ivPasswordClear = imageSecond;
    this.tvFinish = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, and the root is added by hand only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_safe_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeSetPasswordBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when the block is left on a null result, id still names
    // the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ConstraintLayout icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // frame is read from R.id.fl, imageFirst from iv_back, imageSecond from iv_password_clear
      // and text from tv_finish. The field names do not match these ids.
      id = R.id.fl;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySafeSetPasswordBinding((ConstraintLayout) rootView, icon, input, frame, imageFirst, imageSecond, text);
    }
    // Example: if iv_password_clear is absent, id holds R.id.iv_password_clear when the block is
    // left, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
