/*
 * Binds the dialog_pay_result layout and exposes two of its texts: firstText from tv_cancel_rs_id
 * and secondText from tv_confirm_rs_id. bind requires nine children in order, first_view,
 * icon_rs_id, box_text, open_text, forth_text_rs_id, title, tv_cancel_rs_id, tv_confirm_rs_id and
 * thd_text_rs_id, and throws naming the first absent one.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Parameters follow bind's lookup order; only rootView, firstText and secondText are stored.
   */
  public DialogPayResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tipText,
      @NonNull ImageView closeImage, @NonNull TextView boxText,
      @NonNull TextView openText, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull View view) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.dialog_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id is the missing child; a layout
    // lacking only title yields a message ending in its full name after five checks pass.
    missingId: {
      id = R.id.first_view;
      // The view at R.id.first_view must be a TextView, or this assignment throws
      // ClassCastException.
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.icon_rs_id;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.box_text;
      TextView boxText = rootView.findViewById(id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.open_text;
      TextView openText = rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.forth_text_rs_id;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_rs_id;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_rs_id;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thd_text_rs_id;
      // thd_text_rs_id is required only as a plain View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a FrameLayout; other types throw ClassCastException here.
      return new DialogPayResultBinding((FrameLayout) rootView, tipText, closeImage, boxText, openText, textView, textView2, firstText, secondText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
