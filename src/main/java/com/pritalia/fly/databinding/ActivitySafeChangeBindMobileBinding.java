/*
 * Gives typed access to the views of the activity_safe_change_bind_mobile layout: three EditText
 * inputs, a FrameLayout, three ImageViews and two TextViews. inflate builds the tree and calls
 * bind, and bind can also be used on an existing tree. bind resolves each child by ID in order and
 * passes the results to the constructor. The first missing ID stops the process with an exception,
 * so no instance is ever built from a partial set.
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

/** Binding for activity_safe_change_bind_mobile.xml */
public final class ActivitySafeChangeBindMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a ConstraintLayout and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivMobileClear;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvResend;

  /**
   * Stores the views exactly as supplied, without checks, in the order of the parameters. bind
   * passes them in that same order.
   */
  public ActivitySafeChangeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode,
      @NonNull EditText etMobile,
      @NonNull EditText etVerifyCode,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClearCode,
      @NonNull ImageView ivMobileClear,
      @NonNull TextView tvFinish,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etVerifyCode = etVerifyCode;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivClearCode = ivClearCode;
    this.ivMobileClear = ivMobileClear;
    this.tvFinish = tvFinish;
    this.tvResend = tvResend;
  }

  /**
   * Returns the root stored at construction, the view that inflate created or that was given to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeChangeBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. Passing false keeps the returned value as
    // the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_safe_change_bind_mobile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeChangeBindMobileBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so that its last value survives the break and names the
    // failing ID.
    int id;
    missingId: {
      id = R.id.etVerifyCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      // The ID is iv_back, and the result must be an ImageView. Another type fails with
      // ClassCastException at this assignment.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageView ivClearCode = rootView.findViewById(id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.iv_mobile_clear;
      ImageView ivMobileClear = rootView.findViewById(id);
      if (ivMobileClear == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySafeChangeBindMobileBinding((ConstraintLayout) rootView, etCode, etMobile, etVerifyCode, fl, ivBack, ivClearCode, ivMobileClear, tvFinish, tvResend);
    }
    // For example, if tv_resend is absent, id still holds R.id.tv_resend and the message ends in
    // ":id/tv_resend".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence with NullPointerException, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
