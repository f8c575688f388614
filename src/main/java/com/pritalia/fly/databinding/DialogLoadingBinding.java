/*
 * Binds the dialog_loading layout to a holder with an image, a ProgressBar and a text. bind
 * requires image, progressBar and text; the constructor stores them, resolves ivIc and pro itself
 * from the root, and aliases tvContent to text and root to rootView.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * Looked up in the constructor by R.id.ivIc, outside bind's checks.
   */
  @NonNull
  public final ImageView ivIc;

  /**
   * Looked up in the constructor by R.id.pro as a plain View.
   */
  @NonNull
  public final View pro;

  /**
   * Same TextView as text.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FrameLayout root;

  public DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progressBar;
    this.text = text;
    this.ivIc = rootView.findViewById(R.id.ivIc);
    this.pro = rootView.findViewById(R.id.pro);
    this.tvContent = text;
    this.root = rootView;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent contributes layout params; attaching happens below only when requested and then needs
    // parent non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the exception names the first of image, progressBar
    // and text that is absent.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If R.id.progressBar is not a ProgressBar, this assignment throws ClassCastException.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new DialogLoadingBinding((FrameLayout) rootView, image, progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
