/*
 * Ties the nine child views of the activity_login_password layout to typed fields through the
 * ViewBinding contract. Both inflate paths produce a view tree whose root goes to bind. bind looks
 * up each child by id in a fixed order and builds the instance only when all nine exist. On the
 * first missing child it throws a NullPointerException carrying that id's resource name. An
 * instance holds only these references.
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

/** Binding for activity_login_password.xml */
public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * Must be the layout's root ConstraintLayout, since bind casts the root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMobileClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Stores the arguments as given. Non-null values come from bind's checks, not from the
   * annotations. Two EditTexts, three ImageViews and three TextViews share types, so the argument
   * order in bind is what keeps each field on the right view.
   */
  public ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMobile,
      @NonNull EditText etPassword,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMobileClear,
      @NonNull ImageView ivPasswordClear,
      @NonNull TextView tvForget,
      @NonNull TextView tvLogin,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivMobileClear = ivMobileClear;
    this.ivPasswordClear = ivPasswordClear;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; a non-null parent only provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the failure message can name it.
    int id;
    // A break from any null check skips the constructor and goes straight to the throw below.
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // Ids here mix snake_case (iv_back, iv_mobile_clear, iv_password_clear, tv_login) with
      // camelCase (etMobile, tvForget). The fields are camelCase either way, so a renamed id must
      // be matched in this lookup.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mobile_clear;
      ImageView ivMobileClear = rootView.findViewById(id);
      if (ivMobileClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children are found; a root of any
      // other type throws ClassCastException.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, etMobile, etPassword, fl, ivBack, ivMobileClear, ivPasswordClear, tvForget, tvLogin, tvProtocol);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure in lookup order is reported. For example, if both fl and tvProtocol
    // are absent, the message names fl, which is checked third.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
