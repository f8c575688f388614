/*
 * Holds typed references to a video item's root FrameLayout, cover image, progress bar,
 * TextureView and overlay view. Unlike the other bindings here it has no bind or inflate, so a
 * caller must construct it directly, in argument order, with views it has already found.
 */
package com.pritalia.fly.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemVideoV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final View overlayView;

  /**
   * The caller supplies every view, so nothing here confirms they sit under rootFrame.
   */
  public ItemVideoV2Binding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout videoContainer,
      @NonNull ImageView coverImage, @NonNull ProgressBar progressBar,
      @NonNull TextureView videoTexture, @NonNull View overlayView) {
    this.rootFrame = rootFrame;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.videoTexture = videoTexture;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }
}
