package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The three text fields come from the last parameters: firstText, vipText, payText. layout holds
   * the constraint parameter. closeImage, dogImage, open180Text, seeRuleText, textView3 and
   * tipText are dropped.
   */
  public DialogPayBinding(@NonNull FrameLayout rootView, @NonNull View closeImage,
      @NonNull ConstraintLayout constraint, @NonNull ImageView dogImage,
      @NonNull ImageView image, @NonNull TextView open180Text,
      @NonNull RecyclerView recycler, @NonNull TextView seeRuleText,
      @NonNull TextView textView3, @NonNull TextView firstText, @NonNull TextView tipText,
      @NonNull TextView vipText, @NonNull TextView payText) {
    this.rootView = rootView;
    this.layout = constraint;
    this.image = image;
    this.recycler = recycler;
    this.firstText = firstText;
    this.secondText = vipText;
    this.thirdText = payText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
