/*
 * Gives the settings layout activity_set_up typed handles on its views: five ConstraintLayout
 * rows, a FrameLayout, ImageViews including a RoundImageView, a Switch, several TextViews and a
 * plain View. Unlike most bindings shown here, the root is a LinearLayout, and getRoot returns
 * that type. inflate builds the tree and calls bind, which finds each child by ID in a fixed
 * order, throws at the first one missing, and passes the rest to the constructor positionally.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.RoundImageView;
import com.pritalia.fly.R;

/** Binding for activity_set_up.xml */
public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clEditInfo;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clSafe;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView riv;

  /**
   * Uses the platform Switch widget, so its checked state is read and listened to through the
   * CompoundButton API.
   */
  @NonNull
  public final Switch sAutoBuy;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUid;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vAutoBuy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * The parameter order differs from the field order: clSafe comes before clClearCache and
   * clFeedback, and the image views come right after ivBack. Callers must follow this signature,
   * not the field list, or views of the same type will silently land in the wrong fields.
   */
  public ActivitySetUpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAbout,
      @NonNull ConstraintLayout clSafe,
      @NonNull ConstraintLayout clClearCache,
      @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clEditInfo,
      @NonNull FrameLayout fl,
      @NonNull ImageView ivBack,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView2,
      @NonNull RoundImageView riv,
      @NonNull Switch sAutoBuy,
      @NonNull TextView tvCache,
      @NonNull TextView tvLogout,
      @NonNull TextView tvNickName,
      @NonNull TextView tvUid,
      @NonNull View vAutoBuy) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clClearCache = clClearCache;
    this.clEditInfo = clEditInfo;
    this.clFeedback = clFeedback;
    this.clSafe = clSafe;
    this.fl = fl;
    this.ivBack = ivBack;
    this.riv = riv;
    this.sAutoBuy = sAutoBuy;
    this.tvCache = tvCache;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvUid = tvUid;
    this.vAutoBuy = vAutoBuy;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  /**
   * Narrowed to LinearLayout, so callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and the returned view stays the layout root for
    // bind to inspect.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Survives the break out of the labelled block, so the error names the first lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_safe;
      ConstraintLayout clSafe = rootView.findViewById(id);
      if (clSafe == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = rootView.findViewById(id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_edit_info;
      ConstraintLayout clEditInfo = rootView.findViewById(id);
      if (clEditInfo == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.set_up_icon;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.set_up_icon;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // The view under avatar_image must be a RoundImageView. Any other type fails here with
      // ClassCastException.
      RoundImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.s_auto_buy;
      // The view under s_auto_buy must be a platform Switch. Any other type fails with
      // ClassCastException at this assignment.
      Switch sAutoBuy = rootView.findViewById(id);
      if (sAutoBuy == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.text_cont;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.v_auto_buy;
      View vAutoBuy = rootView.findViewById(id);
      if (vAutoBuy == null) {
        break missingId;
      }

      // Arguments follow the constructor signature, so clSafe goes in the second slot even though
      // clClearCache is declared first among the fields.
      return new ActivitySetUpBinding((LinearLayout) rootView, clAbout, clSafe, clClearCache, clFeedback, clEditInfo, fl, ivBack, imageView, imageView2, riv, sAutoBuy, tvCache, tvLogout, tvNickName, tvUid, vAutoBuy);
    }
    // For example, if tv_uid is absent, id still holds R.id.tv_uid and the message ends in
    // ":id/tv_uid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
