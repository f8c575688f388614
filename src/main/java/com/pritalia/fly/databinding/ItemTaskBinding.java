/*
 * Binds the task-row layout: bind finds an image and three text views by literal IDs and passes
 * them positionally to the constructor, which stores each one under two names. Every field pair
 * points at the same view object, so updating either name changes the same widget.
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
public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Holds the same ImageView object as imageView; this field and the three below are second names,
   * not extra views.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters because three TextView arguments share a type: bind's second, third and fourth
   * lookups become firstText, secondText and thirdText in that order.
   */
  public ItemTaskBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.ivIcon = imageView;
    // With this mapping the view bind calls textTitle is reached through firstText and tvDesc, and
    // the last lookup, textHint, through thirdText and tvTitle.
    this.tvDesc = firstText;
    this.tvGo = secondText;
    this.tvTitle = thirdText;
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
   * @return 生成的视图绑定对象 {@link ItemTaskBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then the three texts; the first one returning null ends the block
    // and its ID goes into the exception message.
    missingId: {
      id = 2131231109;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131232199;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131232220;
      TextView textSubtitle = (TextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = 2131232311;
      TextView textHint = (TextView) rootView.findViewById(id);
      if (textHint == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup succeeded.
      return new ItemTaskBinding((ConstraintLayout) rootView, imageIcon, textTitle, textSubtitle,
          textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true the root is added to
    // it separately, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
