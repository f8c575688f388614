/*
 * Binds the dialog_reimburse_vip layout and exposes its R.id.first_text view as text. bind
 * requires first_view, first_text, name_text and thd_text_rs_id in order and throws
 * NullPointerException naming the first one absent.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogReimburseVipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Only rootView and firstText are stored; the other three views are required by bind alone.
   */
  public DialogReimburseVipBinding(@NonNull FrameLayout rootView,
      @NonNull View view, @NonNull TextView firstText,
      @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.text = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReimburseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReimburseVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent; attaching is done by addView below only on request, needing
    // parent non-null.
    View root = inflater.inflate(R.layout.dialog_reimburse_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReimburseVipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing resource in id, for example
    // name_text when first_view and first_text were found.
    missingId: {
      id = R.id.first_view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.thd_text_rs_id;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogReimburseVipBinding((FrameLayout) rootView, view, firstText, textView2, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
