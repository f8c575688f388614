/*
 * Binds the update-book item. bind requires a cover image and two text views, and the root doubles
 * as contentLayout. The constructor also looks up clickView by R.id and gives the cover and texts
 * second names. The alias fields hold the same objects, so iv and coverImage, tvLast and
 * titleText, and tvName and authorText are interchangeable.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView2;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemUpdateBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * When built by bind this is the root ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView2 coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View clickView;

  @NonNull
  public final RoundImageView2 iv;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  public ItemUpdateBookBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView2 coverImage,
      @NonNull TextView titleText, @NonNull TextView authorText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.authorText = authorText;
    // clickView is the only field found by the constructor rather than by bind, so bind's checks
    // do not cover it.
    this.clickView = rootLayout.findViewById(R.id.clickView);
    this.iv = coverImage;
    // tvLast receives the view bind looked up as tvTitle, and tvName the one it looked up as
    // tvAuthor.
    this.tvLast = titleText;
    this.tvName = authorText;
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
   * @return 生成的视图绑定对象 {@link ItemUpdateBookBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemUpdateBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before the children are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = 2131231061;
      // A view of a class other than RoundImageView2 at this ID throws ClassCastException rather
      // than breaking out as missing.
      RoundImageView2 cardCover = (RoundImageView2) rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = 2131232233;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131232246;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      return new ItemUpdateBookBinding((ConstraintLayout) rootView, contentLayout, cardCover,
          tvTitle, tvAuthor);
    }
    // Reached only through a break, with id holding the last ID tried; for example, it holds the
    // author text's ID when the cover and title were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUpdateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent if one is given; attaching is done by hand afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
