/*
 * Ties the nine child views of the activity_login_sms layout to typed fields through the
 * ViewBinding contract. inflate builds the views and passes the root to bind. bind looks up each
 * child by id in a fixed order. The instance is created only when every lookup succeeds; the first
 * missing id ends binding with a NullPointerException naming it.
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

/** Binding for activity_login_sms.xml */
public final class ActivityLoginSmsBinding implements ViewBinding {
  /**
   * Must be the root ConstraintLayout, because bind casts the root to that type.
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
  public final ImageView ivClear;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSend;

  /**
   * vPsw, vQq and vRegister are declared as plain View, so only the base View API is available on
   * them without a cast.
   */
  @NonNull
  public final View vPsw;

  @NonNull
  public final View vQq;

  @NonNull
  public final View vRegister;

  /**
   * Assigns the arguments unchanged. Because three parameters are plain Views and two are
   * ImageViews, the order in bind's call is what ties each field to its view.
   */
  public ActivityLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText et,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClear,
      @NonNull TextView tvProtocol,
      @NonNull TextView tvSend,
      @NonNull View vPsw,
      @NonNull View vQq,
      @NonNull View vRegister) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvProtocol = tvProtocol;
    this.tvSend = tvSend;
    this.vPsw = vPsw;
    this.vQq = vQq;
    this.vRegister = vRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached; attaching, if requested, is done by the addView that follows.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and is read by the failure path.
    int id;
    // Each null check breaks to the throw, so the constructor runs only when all nine views exist.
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

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_psw;
      View vPsw = rootView.findViewById(id);
      if (vPsw == null) {
        break missingId;
      }

      id = R.id.v_qq;
      View vQq = rootView.findViewById(id);
      if (vQq == null) {
        break missingId;
      }

      id = R.id.v_register;
      View vRegister = rootView.findViewById(id);
      if (vRegister == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done last and throws ClassCastException if the root is
      // another type.
      return new ActivityLoginSmsBinding((ConstraintLayout) rootView, et, fl, ivBack, ivClear, tvProtocol, tvSend, vPsw, vQq, vRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both v_psw and v_register are missing, the message names v_psw, because it is
    // looked up first of the two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
