package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogJointMemberSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * firstText is the user text and secondText the value text; awardImage, closeImage and both give
   * texts are accepted only to match the layout.
   */
  public DialogJointMemberSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardImage, @NonNull ImageView closeImage, @NonNull TextView userText,
      @NonNull TextView valueText, @NonNull TextView giveText,
      @NonNull TextView giveValueText) {
    this.rootView = rootView;
    this.firstText = userText;
    this.secondText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
