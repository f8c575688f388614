/*
 * Binds one comment row of the VIP layout. bind requires an image, a RoundImageView, a
 * StretchTextView and a TextView, in that order, and passes them to the constructor. The
 * constructor then finds four more views under the root by R.id, so the layout must hold both
 * bind's literal IDs and those generated IDs. bind does not check the fields the constructor
 * fills.
 */
package com.pritalia.fly.databinding;

import com.pritalia.fly.mvvm.view.widget.StretchTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemVipCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Keeps the RoundImageView type from bind's cast, while ivUserIcon is declared as a plain
   * ImageView.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final StretchTextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final StretchTextView tvContent;

  @NonNull
  public final TextView tvNickName;

  public ItemVipCommentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView badgeImage,
      @NonNull RoundImageView avatarImage, @NonNull StretchTextView contentText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.timeText = timeText;
    // These four are searched anywhere below rootLayout each time a binding is constructed, after
    // the passed views are stored.
    this.ivBadge = rootLayout.findViewById(R.id.ivBadge);
    this.ivUserIcon = rootLayout.findViewById(R.id.ivUserIcon);
    this.tvContent = rootLayout.findViewById(R.id.tvContent);
    this.tvNickName = rootLayout.findViewById(R.id.tvNickName);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * 从 View 中绑定视图到一个生成的视图绑定对象。
   *
   * @param rootView 布局文件的根视图，用于绑定视图。
   * @return 生成的视图绑定对象 {@link ItemVipCommentBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemVipCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231164;
      ImageView badgeImage = (ImageView) rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131231943;
      // The local imageHead becomes avatarImage; a view of a class other than RoundImageView at
      // this ID throws ClassCastException.
      RoundImageView imageHead = (RoundImageView) rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = 2131232188;
      // text becomes contentText, and the next local, textCont, becomes timeText.
      StretchTextView text = (StretchTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = 2131232249;
      TextView textCont = (TextView) rootView.findViewById(id);
      if (textCont == null) {
        break missingId;
      }

      // The root is cast only once all four children were found.
      return new ItemVipCommentBinding((ConstraintLayout) rootView, badgeImage, imageHead, text,
          textCont);
    }
    // Reached only by a break; id then holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params; adding to it is done below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
