/*
 * Binds the activity_welfare layout's views to typed fields. inflate builds the view tree and
 * passes it to bind, which verifies frame, includeHead and image before calling the constructor;
 * the constructor then resolves container and fl on its own.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fl;

  public ActivityWelfareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout includeHead, @NonNull ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    // container and fl are resolved here, outside bind's presence checks.
    this.container = rootView.findViewById(R.id.container);
    this.fl = rootView.findViewById(R.id.fl);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the first missing view; for
    // example, a missing includeHead ends the message with its full resource name.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.includeHead;
      FrameLayout includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; includeHead must
      // exist but is not kept in a field.
      return new ActivityWelfareBinding((LinearLayout) rootView, frame, includeHead, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
