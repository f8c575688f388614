/*
 * Binds one privilege item in the VIP layout. bind requires two images and two text views by
 * literal IDs and hands them to the constructor. The constructor stores the images and the second
 * text, then looks up ivIcon, ivSvipPendant and tvTitle on the root by R.id. The layout therefore
 * needs both bind's IDs and those three generated IDs.
 */
package com.pritalia.fly.databinding;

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

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Filled from the fifth constructor argument, the view bind finds last as textDesc.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSvipPendant;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument names differ from field names: iconIcon becomes iconImage, badgeIcon becomes
   * badgeImage and titleText1 becomes descriptionText.
   */
  public ItemVipPrivilegeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconIcon,
      @NonNull ImageView badgeIcon, @NonNull TextView titleText, @NonNull TextView titleText1) {
    this.rootLayout = rootLayout;
    this.iconImage = iconIcon;
    this.badgeImage = badgeIcon;
    this.descriptionText = titleText1;
    // bind does not check these lookups; they search the whole subtree of rootLayout.
    this.ivIcon = rootLayout.findViewById(R.id.ivIcon);
    this.ivSvipPendant = rootLayout.findViewById(R.id.ivSvipPendant);
    this.tvTitle = rootLayout.findViewById(R.id.tvTitle);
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
   * @return 生成的视图绑定对象 {@link ItemVipPrivilegeBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131231110;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131231151;
      // imageLabel becomes the badgeImage field.
      ImageView imageLabel = (ImageView) rootView.findViewById(id);
      if (imageLabel == null) {
        break missingId;
      }

      id = 2131231796;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131232311;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      // textTitle takes the fourth slot and textDesc the fifth; swapping them compiles because
      // both are TextView.
      return new ItemVipPrivilegeBinding((ConstraintLayout) rootView, imageIcon, imageLabel,
          textTitle, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the root is added below, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
