/*
 * Gives typed access to the views of the activity_privacy_password_reconfirm layout. The inflate
 * methods inflate the layout and hand its root to bind, and bind checks four required ids in order
 * before it builds the binding. A caller that already has the inflated tree can call bind
 * directly. Several fields are second names for one object, so code may use either.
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

public final class ActivityPrivacyPasswordReconfirmBinding implements ViewBinding {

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
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public ActivityPrivacyPasswordReconfirmBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeView verifyCode, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.verifyCode = verifyCode;
    this.frame = frame;
    this.image = image;
    this.text = text;
    // et, iv and tv hold the same objects as verifyCode, image and text. fl comes from a separate
    // lookup of R.id.fl rather than from frame, and that id is not among those bind requires.
    this.et = verifyCode;
    this.fl = rootView.findViewById(R.id.fl);
    this.iv = image;
    this.tv = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPasswordReconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPasswordReconfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true. That
    // path calls addView on parent, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_privacy_password_reconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPasswordReconfirmBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the block leaves the
    // failing id for the message below.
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

      // The image view is read from R.id.iv and the text view from R.id.tv.
      id = R.id.iv;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException for any other root type.
      return new ActivityPrivacyPasswordReconfirmBinding((LinearLayout) rootView, verifyCode, frame, image, text);
    }
    // Example: with R.id.tv absent, the first three lookups succeed and the fourth breaks out with
    // id set to R.id.tv. The exception then reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
