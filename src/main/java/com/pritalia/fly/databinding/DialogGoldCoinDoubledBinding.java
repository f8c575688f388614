package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.ShakeView;

public final class DialogGoldCoinDoubledBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ShakeView shakeView;

  /**
   * secondLayout holds bottomLayout and image holds the close image, not the dog image; firstText
   * is the gold text and secondText the value text. dogImage and goldLayout are not stored.
   */
  public DialogGoldCoinDoubledBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView closeImage, @NonNull ImageView dogImage,
      @NonNull LinearLayout goldLayout, @NonNull TextView goldText,
      @NonNull TextView valueText, @NonNull ShakeView shakeView) {
    this.rootView = rootView;
    this.secondLayout = bottomLayout;
    this.image = closeImage;
    this.firstText = goldText;
    this.secondText = valueText;
    this.shakeView = shakeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
