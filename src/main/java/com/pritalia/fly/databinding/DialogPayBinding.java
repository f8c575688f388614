/*
 * Binds the dialog_pay layout to a holder for a ConstraintLayout container, an image, a
 * RecyclerView and three texts. bind checks twelve children in fixed order and throws on the first
 * missing one. The constructor stores six of them and publishes each under two names, so clMore,
 * ivDismiss, recycleview, tvConfirm, tvPrice and tvTitle are the same objects as layout, image,
 * recycler, firstText, secondText and thirdText, and root is rootView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The R.id.clMore view, also exposed as clMore.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * The R.id.ivDismiss view, also exposed as ivDismiss.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The R.id.tvConfirm view, passed in as firstText.
   */
  @NonNull
  public final TextView firstText;

  /**
   * The R.id.tvPrice view, passed in as vipText.
   */
  @NonNull
  public final TextView secondText;

  /**
   * The R.id.tvTitle view, passed in as payText.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout root;

  /**
   * closeImage, dogImage, open180Text, seeRuleText, textView3 and tipText must be found by bind
   * but are not stored.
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
    // From here on each field reuses an object assigned above, so text or listeners set through
    // either name land on the same view.
    this.clMore = constraint;
    this.ivDismiss = image;
    this.recycleview = recycler;
    this.tvConfirm = firstText;
    this.tvPrice = vipText;
    this.tvTitle = payText;
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params; attaching is done only by the addView below, which requires
    // parent non-null.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup; on a break it still holds the failing resource, for
    // example tipText when the first nine lookups succeed.
    missingId: {
      id = R.id.closeImage;
      // The view at R.id.closeImage is only required to be a View.
      View closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.dogImage;
      ImageView dogImage = rootView.findViewById(id);
      if (dogImage == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvMore;
      // The view at R.id.tvMore is bound under the local name open180Text.
      TextView open180Text = rootView.findViewById(id);
      if (open180Text == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.seeRuleText;
      TextView seeRuleText = rootView.findViewById(id);
      if (seeRuleText == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogPayBinding((FrameLayout) rootView, closeImage, constraint, dogImage, image, open180Text, recycler, seeRuleText, textView3, firstText, tipText, vipText, payText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
