/*
 * Binds the dialog_dog_privacy_mode layout and exposes its R.id.tv_desc text as text. bind
 * requires five children, the view at R.id.bgMask read as a TextView, an image, title, tv_desc and
 * v_close, and throws naming the first one missing.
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

public final class DialogDogPrivacyModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Only rootView and text are stored from the verified views.
   */
  public DialogDogPrivacyModeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstText,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDogPrivacyModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDogPrivacyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params without attaching; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_dog_privacy_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDogPrivacyModeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.bgMask;
      // The view at R.id.bgMask must be a TextView; otherwise this assignment throws
      // ClassCastException.
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_close;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout.
      return new DialogDogPrivacyModeBinding((FrameLayout) rootView, firstText, imageView, textView, text, view);
    }
    // The message carries the full resource name, for example ending in id/v_close when only
    // v_close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
