package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

/**
 * Holds the views of one screen. Every field is final and set once in the constructor, so a layout
 * change means a new constructor signature, not a field reassignment.
 */
public final class ActivityPrivacyPasswordBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerifyCodeView verifyCode;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ActivityPrivacyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeView verifyCode, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.verifyCode = verifyCode;
    this.frame = frame;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
