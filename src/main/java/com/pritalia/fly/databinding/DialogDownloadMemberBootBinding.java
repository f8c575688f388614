/*
 * Holds a LinearLayout root and two images, all passed in by the caller; getRoot returns that
 * root.
 */
package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadMemberBootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * firstImage receives closeImage and secondImage receives joinImage, in that order.
   */
  public DialogDownloadMemberBootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView joinImage) {
    this.rootView = rootView;
    this.firstImage = closeImage;
    this.secondImage = joinImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
