/*
 * Binds the views of the activity_safe layout: status TextViews, plain Views, two LinearLayouts, a
 * ConstraintLayout, a FrameLayout and a back ImageView. inflate creates the tree and passes it to
 * bind, which looks up the twelve children in a fixed order. The first lookup that returns null
 * ends the attempt with an exception naming that ID. A successful return therefore means every
 * child was present, and the constructor simply stores them in final public fields for callers to
 * read.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for activity_safe.xml */
public final class ActivitySafeBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the given root to that type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cQq is typed as a plain View, so only View members such as visibility or click listeners are
   * available without a cast.
   */
  @NonNull
  public final View cQq;

  @NonNull
  public final View cWx;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgBack;

  /**
   * Also a plain View, so any more specific type has to be cast by the caller.
   */
  @NonNull
  public final View layoutBindPhone;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llcLogout;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvStatusMobile;

  @NonNull
  public final TextView tvStatusQq;

  @NonNull
  public final TextView tvStatusWx;

  /**
   * Arguments are positional and match the field order listed above. bind passes them in this same
   * order.
   */
  public ActivitySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cQq,
      @NonNull View cWx,
      @NonNull ConstraintLayout clPassword,
      @NonNull FrameLayout fl,
      @NonNull ImageView imgBack,
      @NonNull View layoutBindPhone,
      @NonNull LinearLayout ll,
      @NonNull LinearLayout llcLogout,
      @NonNull TextView tvPassword,
      @NonNull TextView tvStatusMobile,
      @NonNull TextView tvStatusQq,
      @NonNull TextView tvStatusWx) {
    this.rootView = rootView;
    this.cQq = cQq;
    this.cWx = cWx;
    this.clPassword = clPassword;
    this.fl = fl;
    this.imgBack = imgBack;
    this.layoutBindPhone = layoutBindPhone;
    this.ll = ll;
    this.llcLogout = llcLogout;
    this.tvPassword = tvPassword;
    this.tvStatusMobile = tvStatusMobile;
    this.tvStatusQq = tvStatusQq;
    this.tvStatusWx = tvStatusWx;
  }

  /**
   * Hands back the root stored by the constructor, the same view that inflate created or that was
   * given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. Keeping it false means the inflater returns
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and left unchanged by a break, so it identifies the failing
    // lookup.
    int id;
    missingId: {
      id = R.id.c_qq;
      View cQq = rootView.findViewById(id);
      if (cQq == null) {
        break missingId;
      }

      id = R.id.cWx;
      View cWx = rootView.findViewById(id);
      if (cWx == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = rootView.findViewById(id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_bind_phone;
      View layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llc_logout;
      LinearLayout llcLogout = rootView.findViewById(id);
      if (llcLogout == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvStatusMobile;
      TextView tvStatusMobile = rootView.findViewById(id);
      if (tvStatusMobile == null) {
        break missingId;
      }

      id = R.id.tvStatusQq;
      TextView tvStatusQq = rootView.findViewById(id);
      if (tvStatusQq == null) {
        break missingId;
      }

      id = R.id.tvStatusWx;
      TextView tvStatusWx = rootView.findViewById(id);
      if (tvStatusWx == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return a view. The cast throws ClassCastException
      // for any root other than a ConstraintLayout.
      return new ActivitySafeBinding((ConstraintLayout) rootView, cQq, cWx, clPassword, fl, imgBack, layoutBindPhone, ll, llcLogout, tvPassword, tvStatusMobile, tvStatusQq, tvStatusWx);
    }
    // getResourceName gives the package:type/entry form. A missing ll, for example, yields a
    // message ending in ":id/ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
