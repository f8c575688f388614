/*
 * Gives typed access to the activity_teenager_password_reconfirm layout: a VerifyCodeView, a
 * frame, an image and a text view. Both inflate methods inflate the layout and hand the root to
 * bind, which requires four ids in order before building the binding. et, fl and tv are extra
 * names, and fl comes from a lookup of its own.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

public final class ActivityTeenagerPasswordReconfirmBinding implements ViewBinding {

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

  @NonNull
  public final VerifyCodeView et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tv;

  public ActivityTeenagerPasswordReconfirmBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeView verifyCode, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.verifyCode = verifyCode;
    this.frame = frame;
    this.image = image;
    this.text = text;
    // et and tv are the same objects as verifyCode and text. fl is looked up separately by R.id.fl
    // rather than copied from frame, and that id is outside the checks in bind.
    this.et = verifyCode;
    this.fl = rootView.findViewById(R.id.fl);
    this.tv = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerPasswordReconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerPasswordReconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. That path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_teenager_password_reconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerPasswordReconfirmBinding bind(@NonNull View rootView) {
    // id holds the id currently looked up, so on a miss it still identifies the absent view.
    int id;
    missingId: {
      id = R.id.verifyCode;
      VerifyCodeView verifyCode = rootView.findViewById(id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The text view comes from R.id.tv, not from an id named text.
      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTeenagerPasswordReconfirmBinding((LinearLayout) rootView, verifyCode, frame, image, text);
    }
    // Example: if R.id.image is missing, id equals R.id.image when the block is left, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
