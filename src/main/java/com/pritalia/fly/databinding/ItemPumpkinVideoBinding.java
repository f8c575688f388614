/*
 * Wraps the item_pumpkin_video row, pairing three views that bind requires with four more that the
 * constructor looks up on its own. bind fails fast, naming the first required id it cannot find,
 * while the extra lookups run without a check.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.video.VideoView;

public final class ItemPumpkinVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final VideoView video;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vv;

  /**
   * The three required views arrive already checked; iv, ivPlay, rootLayout and vv are searched
   * from the root here, and findViewById yields null for any id the inflated tree lacks.
   */
  public ItemPumpkinVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView icon, @NonNull VideoView video) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.video = video;
    this.iv = rootView.findViewById(R.id.iv);
    this.ivPlay = rootView.findViewById(R.id.ivPlay);
    this.rootLayout = rootView.findViewById(R.id.rootLayout);
    this.vv = rootView.findViewById(R.id.vv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpkinVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id pointing at the view that
      // was missing.
      id = 2131231061;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131231136;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232361;
      // The cast requires the found view to be the imported VideoView or a subclass, else it
      // throws ClassCastException.
      VideoView video = (VideoView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast happens only after all three lookups have
      // succeeded.
      return new ItemPumpkinVideoBinding((ConstraintLayout) rootView, cover, icon, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPumpkinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpkinVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attachToParent is
    // honoured by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pumpkin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
