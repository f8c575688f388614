/*
 * Gives typed access to the activity_submit_success layout. It keeps only the root, a frame and an
 * image, although bind requires seven child ids in order before the constructor runs. Both inflate
 * methods end in bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubmitSuccessBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * fl is typed as a plain View although it holds the same FrameLayout as frame. Code that needs
   * FrameLayout methods must go through frame or cast.
   */
  @NonNull
  public final View fl;

  public ActivitySubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull View view) {
    // guideline, icon, textFirst, textSecond and view are accepted but not stored, so only their
    // presence in the layout matters.
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.fl = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root is added at most once; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the message can name the first view not found.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The Guideline is only checked for presence. If the view under R.id.guideline has another
      // type, the implicit cast throws ClassCastException.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast. The arguments must follow the
      // constructor's order because several share a type.
      return new ActivitySubmitSuccessBinding((ConstraintLayout) rootView, frame, guideline, icon, image, textFirst, textSecond, view);
    }
    // Example: if R.id.view is absent, the last lookup breaks out, and the message ends with
    // R.id.view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
