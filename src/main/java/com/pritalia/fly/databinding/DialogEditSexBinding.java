package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEditSexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Order is fixed: firstText is female, secondText male, thirdText secret.
   */
  public DialogEditSexBinding(@NonNull FrameLayout rootView, @NonNull TextView femaleText,
      @NonNull TextView maleText, @NonNull TextView secretText) {
    this.rootView = rootView;
    this.firstText = femaleText;
    this.secondText = maleText;
    this.thirdText = secretText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
