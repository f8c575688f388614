/*
 * Binds the dialog_quit layout to a holder with two buttons and two images. bind checks btn_no,
 * btn_ok, iv_close, ll_ad and tv_content in order; the constructor stores all but the tv_content
 * text and exposes each kept view under two names.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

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
   * Same Button as firstButton, from R.id.btn_no.
   */
  @NonNull
  public final Button btnNo;

  /**
   * Same Button as secondButton, from R.id.btn_ok.
   */
  @NonNull
  public final Button btnOk;

  /**
   * Same ImageView as firstImage, from R.id.iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Same ImageView as secondImage, from R.id.ll_ad.
   */
  @NonNull
  public final ImageView llAd;

  public DialogQuitBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button closeButton, @NonNull ImageView closeImage,
      @NonNull ImageView image, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = cancelButton;
    this.secondButton = closeButton;
    this.firstImage = closeImage;
    this.secondImage = image;
    // These four lines alias the fields above, so a click listener set on btnNo is the one on
    // firstButton.
    this.btnNo = cancelButton;
    this.btnOk = closeButton;
    this.ivClose = closeImage;
    this.llAd = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent contributes layout params only; addView below attaches on request and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups set id first, so a break names the missing child; for example, with ll_ad absent,
    // three checks pass and the message ends in ll_ad's resource name.
    missingId: {
      id = R.id.btn_no;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      // R.id.ll_ad must be an ImageView here, else this assignment throws ClassCastException.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogQuitBinding((FrameLayout) rootView, cancelButton, closeButton, closeImage, image, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
