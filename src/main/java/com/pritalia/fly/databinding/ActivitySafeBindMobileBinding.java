/*
 * Gives typed access to the activity_safe_bind_mobile layout: two edit fields, a frame, two icons
 * and two text views. The inflate methods inflate the layout and pass the root to bind. bind looks
 * up eight required ids in order, stops at the first one missing, and otherwise calls the
 * constructor. Field names differ from the layout ids, so the mapping can only be read in bind.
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

public final class ActivitySafeBindMobileBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText mobileEdit;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public ActivitySafeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccp, @NonNull EditText codeEdit, @NonNull EditText mobileEdit,
      @NonNull FrameLayout frame, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    // ccp is taken as a parameter but not stored. It only has to exist for bind to succeed.
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.mobileEdit = mobileEdit;
    this.frame = frame;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root from being added twice; when attachToParent
    // is true it is added once below. parent must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_safe_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * By role: codeEdit the code, mobileEdit the mobile, frame the top bar, iconFirst back,
   * iconSecond clears the mobile, textFirst finish, textSecond resend.
   */
  @NonNull
  public static ActivitySafeBindMobileBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a miss it still holds the failing id for the
    // message.
    int id;
    missingId: {
      // ccp is checked first, so a layout without it fails before any other view is looked up.
      id = R.id.ccp;
      ConstraintLayout ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText mobileEdit = rootView.findViewById(id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView iconFirst = rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iv_mobile_clear;
      ImageView iconSecond = rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySafeBindMobileBinding((ConstraintLayout) rootView, ccp, codeEdit, mobileEdit, frame, iconFirst, iconSecond, textFirst, textSecond);
    }
    // Example: if et_mobile is absent, codeEdit is found, the next lookup returns null, and the
    // message names R.id.et_mobile by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
