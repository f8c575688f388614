/*
 * Binds the five child views of the dialog_verify_wechat layout under a FrameLayout root. inflate
 * passes the new root to bind. bind looks up each view by id and throws a NullPointerException
 * naming the first missing id; otherwise it calls the constructor.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for dialog_verify_wechat.xml */
public final class DialogVerifyWechatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds an ImageView, which bind looks up under R.id.secondText with that same type.
   */
  @NonNull
  public final ImageView secondText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, set in the constructor. It gives public access to the root under this
   * field name alongside getRoot.
   */
  @NonNull
  public final FrameLayout root;

  public DialogVerifyWechatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image,
      @NonNull ImageView secondText,
      @NonNull TextView subTitle,
      @NonNull TextView thirdText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.secondText = secondText;
    this.subTitle = subTitle;
    this.thirdText = thirdText;
    this.title = title;
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent only for layout params. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondText;
      ImageView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The tv_online_service id fills the field named thirdText, so this field's name does not
      // match its id.
      id = R.id.tv_online_service;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor: image, secondText, subTitle, thirdText, title.
      return new DialogVerifyWechatBinding((FrameLayout) rootView, image, secondText, subTitle, thirdText, title);
    }
    // A missing subTitle, for example, produces a message ending in id/subTitle, since id holds
    // the last id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
