/*
 * Holds typed references to the 20 required views of activity_change_phone. inflate creates the
 * view tree and passes it to bind. bind finds each id in a fixed order and builds the binding
 * through the constructor, or throws naming the first id that is missing. getRoot gives back the
 * ConstraintLayout root.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.RoundImageView2;
import com.pritalia.fly.R;

/** Binding for activity_change_phone.xml */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RoundImageView2 ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView2 ivCurrentAvatar;

  @NonNull
  public final TextView tvChangeUserInfo;

  @NonNull
  public final TextView tvCurrentId;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvCurrentVipTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOldTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvVipTime;

  /**
   * topView and line are plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBindingHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOldAccount;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow bind's lookup order, not field order; fourteen of them are TextView, so
   * swapping two still compiles but binds the wrong views.
   */
  public ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull View topView,
      @NonNull FrameLayout fl,
      @NonNull RoundImageView2 ivAvatar,
      @NonNull RoundImageView2 ivCurrentAvatar,
      @NonNull View line,
      @NonNull TextView tvBindingHint,
      @NonNull TextView tvHint,
      @NonNull TextView tvChangeUserInfo,
      @NonNull TextView tvCurrentId,
      @NonNull TextView tvCurrentTitle,
      @NonNull TextView tvCurrentVipTime,
      @NonNull TextView tvId,
      @NonNull TextView tvUnbind,
      @NonNull TextView tvOldTitle,
      @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvVipTime,
      @NonNull TextView tvOldAccount,
      @NonNull TextView tvCurrentAccount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCurrentAvatar = ivCurrentAvatar;
    this.tvChangeUserInfo = tvChangeUserInfo;
    this.tvCurrentId = tvCurrentId;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvCurrentVipTime = tvCurrentVipTime;
    this.tvId = tvId;
    this.tvOldTitle = tvOldTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUnbind = tvUnbind;
    this.tvVipTime = tvVipTime;
    this.topView = topView;
    this.line = line;
    this.tvBindingHint = tvBindingHint;
    this.tvHint = tvHint;
    this.tvOldAccount = tvOldAccount;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // A null result breaks out of this labeled block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      // bind stops at the first null, so only that id is reported even when several are missing.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // fl is found third but declared first among the fields; the lookup order only affects which
      // missing id gets reported.
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // If the view under iv_avatar is not a RoundImageView2, the assignment throws
      // ClassCastException instead of reaching the missing-id error.
      id = R.id.iv_avatar;
      RoundImageView2 ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_current_avatar;
      RoundImageView2 ivCurrentAvatar = rootView.findViewById(id);
      if (ivCurrentAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_binding_hint;
      TextView tvBindingHint = rootView.findViewById(id);
      if (tvBindingHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_change_user_info;
      TextView tvChangeUserInfo = rootView.findViewById(id);
      if (tvChangeUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_current_id;
      TextView tvCurrentId = rootView.findViewById(id);
      if (tvCurrentId == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = rootView.findViewById(id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_vip_time;
      TextView tvCurrentVipTime = rootView.findViewById(id);
      if (tvCurrentVipTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_old_title;
      TextView tvOldTitle = rootView.findViewById(id);
      if (tvOldTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_old_account;
      TextView tvOldAccount = rootView.findViewById(id);
      if (tvOldAccount == null) {
        break missingId;
      }

      // tvCurrentAccount is bound from snd_text_rs_id and, next, tvTitle from
      // change_phone_tv_title; these are the two ids whose names differ from their fields.
      id = R.id.snd_text_rs_id;
      TextView tvCurrentAccount = rootView.findViewById(id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.change_phone_tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, ivBack, topView, fl, ivAvatar, ivCurrentAvatar, line, tvBindingHint, tvHint, tvChangeUserInfo, tvCurrentId, tvCurrentTitle, tvCurrentVipTime, tvId, tvUnbind, tvOldTitle, tvPhoneNumber, tvVipTime, tvOldAccount, tvCurrentAccount, tvTitle);
    }
    // The message holds the full package-qualified resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
