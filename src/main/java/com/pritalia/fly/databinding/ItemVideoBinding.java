/*
 * Binds the video item layout inside a FrameLayout root. bind requires five children: a plain
 * View, a ProgressBar, a PlayPauseView, another plain View and an MPVV, and it throws naming the
 * first one it cannot find. The constructor stores each under its argument name and again under a
 * short alias; the progress bar is the only view with one name. Because the aliases share objects,
 * state set through ppv or videoView is seen through playPauseView or videoPlayer.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.player.MPVV;
import com.pritalia.fly.mvvm.view.widget.player.PlayPauseView;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final MPVV videoPlayer;

  /**
   * Same object as shadowView.
   */
  @NonNull
  public final View bv;

  @NonNull
  public final PlayPauseView ppv;

  @NonNull
  public final MPVV videoView;

  @NonNull
  public final View viewClick;

  /**
   * The two plain View arguments share a type, so swapping shadowView and overlayView compiles but
   * puts bv and viewClick on each other's views.
   */
  public ItemVideoBinding(@NonNull FrameLayout rootFrame, @NonNull View shadowView,
      @NonNull ProgressBar progressBar, @NonNull PlayPauseView playPauseView,
      @NonNull View overlayView, @NonNull MPVV videoPlayer) {
    this.rootFrame = rootFrame;
    this.shadowView = shadowView;
    this.progressBar = progressBar;
    this.playPauseView = playPauseView;
    this.overlayView = overlayView;
    this.videoPlayer = videoPlayer;
    this.bv = shadowView;
    this.ppv = playPauseView;
    this.videoView = videoPlayer;
    // viewClick aliases overlayView, the fourth view bind looks up.
    this.viewClick = overlayView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }

  /**
   * 从 View 中绑定视图到一个生成的视图绑定对象。
   *
   * @param rootView 布局文件的根视图，用于绑定视图。
   * @return 生成的视图绑定对象 {@link ItemVideoBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131230854;
      // No cast here, so any view type at this ID is accepted; only absence breaks out.
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = 2131231910;
      // The local called loadingView becomes the progressBar field.
      ProgressBar loadingView = (ProgressBar) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131231918;
      PlayPauseView playPauseView = (PlayPauseView) rootView.findViewById(id);
      if (playPauseView == null) {
        break missingId;
      }

      id = 2131232333;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131232361;
      MPVV videoPlayer = (MPVV) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Argument order here must match the constructor's order: shadow, progress, play/pause,
      // overlay, player.
      return new ItemVideoBinding((FrameLayout) rootView, shadowView, loadingView, playPauseView,
          overlayView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
