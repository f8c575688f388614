/*
 * Ties the six child views of the activity_login_sms_verify layout to typed fields through the
 * ViewBinding contract. inflate creates the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the instance only when all six are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for activity_login_sms_verify.xml */
public final class ActivityLoginSmsVerifyBinding implements ViewBinding {
  /**
   * Must be the layout's root ConstraintLayout, since bind casts the root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResend;

  /**
   * Stores the arguments as given. The three TextViews share a type, so their order in bind's call
   * decides which field gets which view.
   */
  public ActivityLoginSmsVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText et,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivBack,
      @NonNull TextView tvLogin,
      @NonNull TextView tvMobile,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login_sms_verify, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsVerifyBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup's id, so the throw below names the view that was missing.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass; any other root type
      // throws ClassCastException.
      return new ActivityLoginSmsVerifyBinding((ConstraintLayout) rootView, et, fl, ivBack, tvLogin, tvMobile, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both tv_login and tv_resend are missing, the message names tv_login, which is
    // looked up fourth and before tv_resend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
