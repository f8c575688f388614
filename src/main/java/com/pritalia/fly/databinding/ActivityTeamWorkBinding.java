/*
 * Gives typed access to the activity_team_work layout. It keeps only a frame and a nested title
 * binding, each under two names. bind requires thirteen child ids in order: banner, bottom, image
 * and text views besides the frame and title. For the title, bind finds the included view and
 * delegates to IncludeTitleBinding.bind. Both inflate methods end in bind.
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
import androidx.viewbinding.ViewBinding;

public final class ActivityTeamWorkBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * fl is typed as a plain View while holding the same FrameLayout as frame, so FrameLayout
   * methods need frame or a cast.
   */
  @NonNull
  public final View fl;

  @NonNull
  public final IncludeTitleBinding include;

  public ActivityTeamWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerSecond, @NonNull View bottomFirst, @NonNull View bottomSecond,
      @NonNull View bottomThird, @NonNull FrameLayout frame, @NonNull IncludeTitleBinding title,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
    // Only frame and title are stored. The banner, bottom, image and text views are accepted but
    // only have to exist.
    this.rootView = rootView;
    this.frame = frame;
    this.title = title;
    this.fl = frame;
    this.include = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, and the root is added only when attachToParent is true. That addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamWorkBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so the block is left with the failing id when a lookup
    // returns null.
    int id;
    missingId: {
      id = R.id.bannerSecond;
      View bannerSecond = rootView.findViewById(id);
      if (bannerSecond == null) {
        break missingId;
      }

      id = R.id.bottomFirst;
      View bottomFirst = rootView.findViewById(id);
      if (bottomFirst == null) {
        break missingId;
      }

      id = R.id.bottomSecond;
      View bottomSecond = rootView.findViewById(id);
      if (bottomSecond == null) {
        break missingId;
      }

      id = R.id.bottomThird;
      View bottomThird = rootView.findViewById(id);
      if (bottomThird == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // R.id.title holds an included layout. Its view is checked here before the nested binding is
      // made from it.
      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Any exception from the nested bind passes through unchanged, since this method catches
      // nothing.
      IncludeTitleBinding title = IncludeTitleBinding.bind(titleView);

      id = R.id.imageFirst;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = rootView.findViewById(id);
      if (imageThird == null) {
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

      id = R.id.textThird;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // Many arguments share a type, so a swapped pair still compiles; the order must match the
      // constructor. The root must be a ConstraintLayout for the cast.
      return new ActivityTeamWorkBinding((ConstraintLayout) rootView, bannerSecond, bottomFirst, bottomSecond, bottomThird, frame, title, imageFirst, imageSecond, imageThird, textFirst, textSecond, textThird);
    }
    // Example: if R.id.bottomThird is missing, the fourth lookup breaks out, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
