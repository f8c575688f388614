/*
 * Ties the eight child views of the activity_login_forget_password layout to typed fields through
 * the ViewBinding contract. inflate builds the view tree and hands its root to bind. bind finds
 * each child by id in a fixed order and builds the instance only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. An instance
 * holds only these references and the root.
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

/** Binding for activity_login_forget_password.xml */
public final class ActivityLoginForgetPasswordBinding implements ViewBinding {
  /**
   * Must be the layout's root ConstraintLayout, because bind casts the root to that type before
   * calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final ImageView backView;

  /**
   * Assigns each argument unchanged. Non-null values are guaranteed by bind's checks, not by the
   * annotations. Argument order matters, because two EditTexts, two ImageViews and three TextViews
   * could be swapped without a compile error.
   */
  public ActivityLoginForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword,
      @NonNull EditText etVerifyCode,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivPasswordClear,
      @NonNull TextView tvFinish,
      @NonNull TextView tvMobile,
      @NonNull TextView tvResend,
      @NonNull ImageView backView) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.fl = fl;
    this.ivPasswordClear = ivPasswordClear;
    this.tvFinish = tvFinish;
    this.tvMobile = tvMobile;
    this.tvResend = tvResend;
    this.backView = backView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root comes back detached and without
   * container layout params.
   */
  @NonNull
  public static ActivityLoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; any attaching is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_login_forget_password, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgetPasswordBinding bind(@NonNull View rootView) {
    // Always holds the latest lookup's id, which is the id reported when a lookup fails.
    int id;
    // Any null result breaks out to the throw. The constructor runs only when all eight lookups
    // return a view.
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, and throws
      // ClassCastException for a root of any other type.
      return new ActivityLoginForgetPasswordBinding((ConstraintLayout) rootView, etPassword, etVerifyCode, fl, ivPasswordClear, tvFinish, tvMobile, tvResend, backView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both tvMobile and backView missing, the message names tvMobile, which is
    // looked up sixth, before backView at eighth.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
