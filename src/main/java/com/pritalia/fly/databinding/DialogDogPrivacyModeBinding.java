package com.pritalia.fly.databinding;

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
   * Only the fifth parameter, text, is stored; the leading firstText parameter is discarded
   * despite its name.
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
}
