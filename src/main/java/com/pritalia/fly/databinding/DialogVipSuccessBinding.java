/*
 * Binds five views of the dialog_vip_success layout and exposes four of them under a second field
 * name as well. bind finds each view by id and throws a NullPointerException naming the first
 * missing id. Otherwise it passes the five to the constructor, which stores each under its
 * id-based name. The constructor also sets closeButton, firstImage, secondImage and tvTitle to the
 * same objects.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for dialog_vip_success.xml */
public final class DialogVipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View but holds the same TextView as fstTextRsId.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView fstImageRsId;

  @NonNull
  public final ImageView sndImageRsId;

  @NonNull
  public final TextView fstTextRsId;

  @NonNull
  public final TextView sndTextRsId;

  @NonNull
  public final TextView thdTextRsId;

  /**
   * Four alias fields point at views already found: closeButton at fstTextRsId, firstImage at
   * fstImageRsId, secondImage at sndImageRsId and tvTitle at sndTextRsId; thdTextRsId has no
   * alias. A change made through either name affects the same view.
   */
  public DialogVipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fstImageRsId,
      @NonNull ImageView sndImageRsId,
      @NonNull TextView fstTextRsId,
      @NonNull TextView sndTextRsId,
      @NonNull TextView thdTextRsId) {
    this.rootView = rootView;
    this.closeButton = fstTextRsId;
    this.firstImage = fstImageRsId;
    this.secondImage = sndImageRsId;
    this.tvTitle = sndTextRsId;
    this.fstImageRsId = fstImageRsId;
    this.sndImageRsId = sndImageRsId;
    this.fstTextRsId = fstTextRsId;
    this.sndTextRsId = sndTextRsId;
    this.thdTextRsId = thdTextRsId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params. When attachToParent is true the view is added below,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fst_image_rs_id;
      ImageView fstImageRsId = rootView.findViewById(id);
      if (fstImageRsId == null) {
        break missingId;
      }

      id = R.id.snd_image_rs_id;
      ImageView sndImageRsId = rootView.findViewById(id);
      if (sndImageRsId == null) {
        break missingId;
      }

      id = R.id.fst_text_rs_id;
      TextView fstTextRsId = rootView.findViewById(id);
      if (fstTextRsId == null) {
        break missingId;
      }

      id = R.id.snd_text_rs_id;
      TextView sndTextRsId = rootView.findViewById(id);
      if (sndTextRsId == null) {
        break missingId;
      }

      // Required as a TextView; a view of another class under this id fails the assignment with
      // ClassCastException.
      id = R.id.thd_text_rs_id;
      TextView thdTextRsId = rootView.findViewById(id);
      if (thdTextRsId == null) {
        break missingId;
      }

      return new DialogVipSuccessBinding((ConstraintLayout) rootView, fstImageRsId, sndImageRsId, fstTextRsId, sndTextRsId, thdTextRsId);
    }
    // For a missing snd_text_rs_id, the message ends in id/snd_text_rs_id, as id holds the last id
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
