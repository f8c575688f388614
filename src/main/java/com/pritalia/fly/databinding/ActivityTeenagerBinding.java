/*
 * Gives the activity_teenager layout typed handles on its five required children: a plain View, a
 * FrameLayout and three TextViews. inflate builds the tree and passes it to bind, which resolves
 * each child by ID and throws at the first one missing. When all are present, bind constructs the
 * binding, whose final fields then refer to those views for its whole life.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for activity_teenager.xml */
public final class ActivityTeenagerBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back is typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  public ActivityTeenagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View back,
      @NonNull FrameLayout fl,
      @NonNull TextView tvContent,
      @NonNull TextView tvOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.fl = fl;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the layout root as the return
    // value for bind.
    View root = inflater.inflate(R.layout.activity_teenager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so it is still set when a break leaves the block.
    int id;
    missingId: {
      id = R.id.back;
      View back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return a view. The root cast throws ClassCastException
      // for any other root type.
      return new ActivityTeenagerBinding((ConstraintLayout) rootView, back, fl, tvContent, tvOpen, tvTitle);
    }
    // getResourceName gives the package:type/entry form. A missing tv_open, for example, produces
    // a message ending in ":id/tv_open".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
