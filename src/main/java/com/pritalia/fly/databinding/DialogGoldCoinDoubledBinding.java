/*
 * Binds the dialog_gold_coin_doubled layout, rooted in a RelativeLayout and containing the app's
 * ShakeView, to a holder. bind looks up seven children by ids a4_, f3, f5, aho, ahs, aj8 and anu
 * in that order and throws on the first absent one. The constructor keeps four of them and exposes
 * two texts under two names each.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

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

  /**
   * Holds the R.id.f3 view, passed as closeImage.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ShakeView shakeView;

  /**
   * Same view as firstText, from R.id.ahs.
   */
  @NonNull
  public final TextView laySignTips;

  /**
   * Same view as secondText, from R.id.aj8.
   */
  @NonNull
  public final TextView numberOfGoldCoins;

  /**
   * dogImage and goldLayout must be present for bind but are not stored.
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
    // These two lines alias the texts already stored above, so laySignTips is firstText and
    // numberOfGoldCoins is secondText.
    this.laySignTips = goldText;
    this.numberOfGoldCoins = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldCoinDoubledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldCoinDoubledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params; the root is attached only by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gold_coin_doubled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldCoinDoubledBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the missing child, for example
    // aj8 when the first five lookups succeed and the sixth fails.
    missingId: {
      id = R.id.a4_;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.f5;
      ImageView dogImage = rootView.findViewById(id);
      if (dogImage == null) {
        break missingId;
      }

      id = R.id.aho;
      LinearLayout goldLayout = rootView.findViewById(id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.ahs;
      TextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.aj8;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.anu;
      // A view at R.id.anu that is not a ShakeView makes this assignment throw ClassCastException.
      ShakeView shakeView = rootView.findViewById(id);
      if (shakeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogGoldCoinDoubledBinding((RelativeLayout) rootView, bottomLayout, closeImage, dogImage, goldLayout, goldText, valueText, shakeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
