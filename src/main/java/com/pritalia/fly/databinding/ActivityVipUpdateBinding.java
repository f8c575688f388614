/*
 * Binds the activity_vip_update layout and keeps the root, a DragFloatActionView and one text
 * view. Only the one-argument inflate is offered; it inflates without a parent and looks up every
 * child itself, since there is no bind method.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

import com.pritalia.fly.mvvm.view.widget.DragFloatActionView;

public final class ActivityVipUpdateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DragFloatActionView dragAction;

  @NonNull
  public final TextView text;

  public ActivityVipUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragFloatActionView dragAction, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull TextView imageText,
      @NonNull TextView text, @NonNull TextView imageTime, @NonNull View top) {
    // The three images, image text, image time and top views are accepted but not stored.
    this.rootView = rootView;
    this.dragAction = dragAction;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // findViewById returns null for an absent id, and that value is passed to the constructor as
    // it is. Each result is cast to its parameter's type, so a view of another type throws
    // ClassCastException. The root must be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_vip_update, null, false);
    return new ActivityVipUpdateBinding((ConstraintLayout) root, root.findViewById(R.id.drag_action),
        root.findViewById(R.id.image_first), root.findViewById(R.id.image_second),
        root.findViewById(R.id.image_third), root.findViewById(R.id.image_text),
        root.findViewById(R.id.text), root.findViewById(R.id.image_time), root.findViewById(R.id.top));
  }
}
