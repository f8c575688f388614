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
 * Mirrors ActivityTeenagerCloseBinding field for field.
 */
public final class ActivityTeenagerPasswordBinding implements ViewBinding {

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

  /**
   * The argument order matches the other VerifyCodeView bindings.
   */
  public ActivityTeenagerPasswordBinding(@NonNull LinearLayout rootView,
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
