/*
 * Gives typed access to the activity_set_up_edit layout: two edit fields, a frame, three text
 * views and a nested title binding. The inflate methods pass the inflated root to bind. bind
 * checks eleven ids in order, builds the nested binding for the title layout, and stops at the
 * first view missing. Many fields are second names for others, and four of the required text views
 * are not kept.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvId;

  public ActivitySetUpEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editFirst, @NonNull EditText editSecond, @NonNull FrameLayout frame,
      @NonNull TextView hintFirst, @NonNull IncludeTitleBinding title, @NonNull TextView hintSecond,
      @NonNull TextView hintThird, @NonNull TextView subTitle, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    // hintFirst, hintSecond, hintThird and subTitle are required in bind but none is stored.
    this.rootView = rootView;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.frame = frame;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    // title and include hold the same nested binding. etNickName, etSign, fl, tvSex and tvId are
    // second names for editFirst, editSecond, frame, textSecond and textThird.
    this.title = title;
    this.include = title;
    this.etNickName = editFirst;
    this.etSign = editSecond;
    this.fl = frame;
    this.tvSex = textSecond;
    this.tvId = textThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the root is added only by the addView below, and only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_up_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpEditBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a null result leaves the block with id naming the
    // missing view.
    int id;
    missingId: {
      id = R.id.editFirst;
      EditText editFirst = rootView.findViewById(id);
      if (editFirst == null) {
        break missingId;
      }

      id = R.id.editSecond;
      EditText editSecond = rootView.findViewById(id);
      if (editSecond == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.hintFirst;
      TextView hintFirst = rootView.findViewById(id);
      if (hintFirst == null) {
        break missingId;
      }

      // R.id.title marks an included layout. Its view is found first, then
      // IncludeTitleBinding.bind builds the nested binding from it.
      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from the nested bind leaves this method
      // unchanged, without this method's missing-id message.
      IncludeTitleBinding title = IncludeTitleBinding.bind(titleView);

      id = R.id.hintSecond;
      TextView hintSecond = rootView.findViewById(id);
      if (hintSecond == null) {
        break missingId;
      }

      id = R.id.hintThird;
      TextView hintThird = rootView.findViewById(id);
      if (hintThird == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      // textSecond is read from R.id.tvSex, while textFirst and textThird use ids that match their
      // names.
      id = R.id.tvSex;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // Many arguments are TextViews, so swapping two of them still compiles; the order must
      // follow the constructor's parameters. The root must be a ConstraintLayout for the cast.
      return new ActivitySetUpEditBinding((ConstraintLayout) rootView, editFirst, editSecond, frame, hintFirst, title, hintSecond, hintThird, subTitle, textFirst, textSecond, textThird);
    }
    // Example: if R.id.hintThird is missing, id holds R.id.hintThird when the block is left, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
