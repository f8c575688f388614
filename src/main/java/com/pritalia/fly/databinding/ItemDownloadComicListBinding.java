/*
 * Binds item_download_comic_list, a ConstraintLayout row with a cover card, four icons and a name
 * label. bind checks six IDs in order and stops at the first absent one, reporting it by name. It
 * also treats the root as contentLayout. The constructor stores the icons and the label, exposes
 * the label a second time as tvCatalogName, and searches the root for three more ImageViews.
 * inflate builds the row and then calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class ItemDownloadComicListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView extraIcon;

  /**
   * titleText is the view found under R.id.name_text. tvCatalogName refers to the same object.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvCatalogName;

  public ItemDownloadComicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView coverImage, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView deleteIcon, @NonNull ImageView extraIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.deleteIcon = deleteIcon;
    this.extraIcon = extraIcon;
    this.titleText = titleText;
    // ivCover, ivLock and ivNew are searched under the root once, here. They sit outside the set
    // of views that bind requires.
    this.ivCover = rootView.findViewById(R.id.ivCover);
    this.ivLock = rootView.findViewById(R.id.ivLock);
    this.ivNew = rootView.findViewById(R.id.ivNew);
    this.tvCatalogName = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadComicListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. If cover_card and left_icon are present but
    // right_icon is absent, the exception names right_icon and the remaining lookups are skipped.
    missingId: {
      id = R.id.cover_card;
      // The card under R.id.cover_card must exist for bind to succeed. It is passed to the
      // constructor's coverImage parameter.
      CardView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.extra_icon;
      ImageView extraIcon = rootView.findViewById(id);
      if (extraIcon == null) {
        break missingId;
      }

      // contentLayout is rootView itself. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.name_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list: card, left, right, delete and
      // extra icons, then layout, then label.
      return new ItemDownloadComicListBinding((ConstraintLayout) rootView, coverImage, leftIcon,
          rightIcon, deleteIcon, extraIcon, contentLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDownloadComicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadComicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the inflater does not attach the row.
    View root = inflater.inflate(R.layout.item_download_comic_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
