/*
 * Binds the dialog_reimburse_history layout to a holder with a close image and one text, which is
 * exposed as both text and tvHistory. bind requires first_view, close_image, scroll_view, title
 * and text in order and throws naming the first one absent.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogReimburseHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvHistory;

  /**
   * anchor, scrollView and remainText are verified by bind but not stored.
   */
  public DialogReimburseHistoryBinding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull ImageView closeImage, @NonNull ScrollView scrollView, @NonNull TextView remainText,
     @NonNull TextView text) {
    this.rootView = rootView;
    this.image = closeImage;
    this.text = text;
    // tvHistory is the same TextView as text.
    this.tvHistory = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReimburseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReimburseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params; addView below attaches only when requested and then needs
    // parent non-null.
    View root = inflater.inflate(R.layout.dialog_reimburse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReimburseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path can name the missing view; for example,
    // if scroll_view is absent, the first two checks pass and the message names scroll_view.
    missingId: {
      id = R.id.first_view;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // R.id.scroll_view must be a ScrollView, or this assignment throws ClassCastException.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView remainText = rootView.findViewById(id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Requires a FrameLayout root, else ClassCastException.
      return new DialogReimburseHistoryBinding((FrameLayout) rootView, anchor, closeImage, scrollView, remainText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
