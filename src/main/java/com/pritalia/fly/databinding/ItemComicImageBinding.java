/*
 * Binds the item_comic_image layout: a ConstraintLayout root with an ImageView, a RelativeLayout
 * and a FrameLayout found by ID. inflate creates the tree and delegates to bind. bind resolves the
 * three children in order and returns an immutable holder, or throws a NullPointerException with
 * the first missing ID's name.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_comic_image.xml */
public final class ItemComicImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * llAd and lyAd differ by one letter, yet they are separate views with separate IDs and types: a
   * RelativeLayout and a FrameLayout.
   */
  @NonNull
  public final RelativeLayout llAd;

  @NonNull
  public final FrameLayout lyAd;

  /**
   * Stores the given views without checks. Only bind ensures that they were found in the layout.
   */
  public ItemComicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv,
      @NonNull RelativeLayout llAd,
      @NonNull FrameLayout lyAd) {
    this.rootView = rootView;
    this.iv = iv;
    this.llAd = llAd;
    this.lyAd = lyAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only, and attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv, llAd, lyAd, and the first null breaks out with id holding that ID. If
    // llAd is absent, for example, lyAd is never searched and the message names llAd.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llAd;
      RelativeLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.lyAd;
      FrameLayout lyAd = rootView.findViewById(id);
      if (lyAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemComicImageBinding((ConstraintLayout) rootView, iv, llAd, lyAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
