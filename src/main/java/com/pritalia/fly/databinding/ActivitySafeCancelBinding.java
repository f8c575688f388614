/*
 * Gives typed access to the activity_safe_cancel layout: an edit field, a frame, an image and two
 * text views. The inflate methods inflate the layout and pass its root to bind. bind requires five
 * ids in order and then builds the binding. Two fields are second names for others, so either name
 * reaches the same view.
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

public final class ActivitySafeCancelBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout fl;

  public ActivitySafeCancelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull TextView textFirst,
      @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.input = input;
    this.frame = frame;
    this.image = image;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    // etContent and fl are the same objects as input and frame. Changing a view through one name
    // is seen through the other.
    this.etContent = input;
    this.fl = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. That call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeCancelBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a null result breaks out with the failing id still
    // in id.
    int id;
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The two text ids use different forms, textFirst and text_second. A rename in the layout
      // must match each form exactly.
      id = R.id.textFirst;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivitySafeCancelBinding((ConstraintLayout) rootView, input, frame, image, textFirst, textSecond);
    }
    // Example: if R.id.image is missing, id equals R.id.image when the block is left, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
