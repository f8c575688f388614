/*
 * Binds the dialog_main_ad layout to a holder with three images. Both inflate forms check
 * close_image then image before building the holder, one inline and one via bind, and the
 * constructor additionally resolves iv from the root on its own.
 */
package com.pritalia.fly.databinding;

import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class DialogMainAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the R.id.close_image view.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Holds the R.id.image view.
   */
  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView iv;

  public DialogMainAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.firstImage = closeImage;
    this.secondImage = image;
    // iv is found by R.id.iv here, outside the presence checks of inflate and bind.
    this.iv = rootView.findViewById(R.id.iv);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    View root = inflater.inflate(R.layout.dialog_main_ad, null, false);
    int id = R.id.close_image;
    ImageView closeImage = (ImageView) root.findViewById(id);
    if (closeImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // id is reused so the second message names image rather than close_image.
    id = R.id.image;
    ImageView image = (ImageView) root.findViewById(id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    return new DialogMainAdBinding((FrameLayout) root, closeImage, image);
  }

  @NonNull
  public static DialogMainAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params only; the addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the shared error path below reports the first missing
      // view.
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new DialogMainAdBinding((FrameLayout) rootView, closeImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
