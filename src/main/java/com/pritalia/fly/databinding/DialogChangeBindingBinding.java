/*
 * Binds the dialog_change_binding layout to a holder whose fields give several names to the same
 * text views. bind checks seven children in turn and throws NullPointerException naming the first
 * absent one; otherwise the constructor maps them to fields.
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

public final class DialogChangeBindingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same view as content: both come from R.id.content.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Same view as cancel: both come from R.id.tv_change_cancel.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Comes from R.id.tv_rend_other_cancel.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView cancel;

  /**
   * Comes from R.id.tv_rend_other_ok.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Fields are assigned by role, not by parameter name: thirdText takes textView2 and confirm takes
   * textView3, while textView, imageView and view are not kept.
   */
  public DialogChangeBindingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView, @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView secondText,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = textView2;
    // cancel and secondText, and below content and firstText, are aliases, so text or a listener
    // set through either name affects one view.
    this.cancel = secondText;
    this.confirm = textView3;
    this.content = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attaching, if requested, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBindingBinding bind(@NonNull View rootView) {
    int id;
    // Local names follow constructor parameters, not ids: firstText holds R.id.content and
    // secondText holds R.id.tv_change_cancel.
    missingId: {
      id = R.id.ad_cumstom_description;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // The ImageView at this id must exist for binding to succeed even though no field exposes
      // it.
      id = R.id.ksad_landing_close;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_change_cancel;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_rend_other_cancel;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_rend_other_ok;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogChangeBindingBinding((FrameLayout) rootView, textView, firstText, imageView, secondText, textView2, textView3, view);
    }
    // Reached only via a break, so id is the resource of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
