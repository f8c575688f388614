/*
 * Gives typed access to the activity_splash layout: an inner ConstraintLayout, a frame and an
 * image. The inflate methods pass the inflated root to bind, which requires three ids and then
 * builds the binding. frame and image can also be reached under second names.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivSplash;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guide, @NonNull FrameLayout frame, @NonNull ImageView image) {
    this.rootView = rootView;
    // layout holds the ConstraintLayout found under R.id.guide. fl and ivSplash are the same
    // objects as frame and image.
    this.layout = guide;
    this.frame = frame;
    this.image = image;
    this.fl = frame;
    this.ivSplash = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added by hand only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a null result breaks out with the failing id in id.
    int id;
    missingId: {
      id = R.id.guide;
      ConstraintLayout guide = rootView.findViewById(id);
      if (guide == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, guide, frame, image);
    }
    // Example: without R.id.image, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
