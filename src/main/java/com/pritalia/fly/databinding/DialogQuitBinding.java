package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogQuitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * firstButton is cancel, secondButton close; firstImage is the close image, secondImage the
   * plain image. textView is not stored.
   */
  public DialogQuitBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button closeButton, @NonNull ImageView closeImage,
      @NonNull ImageView image, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = cancelButton;
    this.secondButton = closeButton;
    this.firstImage = closeImage;
    this.secondImage = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
