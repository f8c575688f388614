package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * firstText is findText and secondText is vipText; followText and myText are not kept.
   */
  public DialogNewUserBinding(@NonNull FrameLayout rootView, @NonNull TextView findText,
      @NonNull TextView followText, @NonNull TextView myText, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.firstText = findText;
    this.secondText = vipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
