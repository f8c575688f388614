/*
 * Binds item_fragment_download, a ConstraintLayout row showing a cover, a status icon, a footer
 * and three texts. bind requires seven IDs and uses the root as bodyLayout. The constructor
 * receives both a CardView and an ImageView for the cover and stores the ImageView as coverImage.
 * It then searches the root for five further fields. inflate builds the row and routes it through
 * bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;

public final class ItemFragmentDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * coverImage is the ImageView found under R.id.cover_image, which arrives as the constructor's
   * coverImage3 argument. The constructor's coverImage parameter carries the CardView found under
   * R.id.cover_image2.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * titleText comes from R.id.heading_text and subtitleText from R.id.desc_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llReadContinue;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView tvName;

  public ItemFragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull CardView coverImage,
      @NonNull ImageView coverImage3, @NonNull ImageView statusImage,
      @NonNull LinearLayout footerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    // The field is typed ImageView, while the coverImage parameter is a CardView. The field is
    // therefore filled from coverImage3.
    this.coverImage = coverImage3;
    this.statusImage = statusImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // iv, ivCheck, llReadContinue, tvDownloadCount and tvName are found by a single search under
    // the root at construction. bind does not require them.
    this.iv = rootView.findViewById(R.id.iv);
    this.ivCheck = rootView.findViewById(R.id.ivCheck);
    this.llReadContinue = rootView.findViewById(R.id.llReadContinue);
    this.tvDownloadCount = rootView.findViewById(R.id.tvDownloadCount);
    this.tvName = rootView.findViewById(R.id.tvName);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup. If cover_image2 and cover_image are found but
    // status_image is not, the exception names status_image.
    missingId: {
      // bodyLayout is the root. The cast runs before any lookup, so a wrong root type fails first.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = R.id.cover_image2;
      // cover_image2 is checked before cover_image, so when both are absent the message names
      // cover_image2.
      CardView coverImage2 = rootView.findViewById(id);
      if (coverImage2 == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.total_text;
      // The TextView under R.id.total_text must exist. It goes to the constructor's countText
      // parameter.
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // coverImage2 precedes coverImage to match the constructor's CardView-then-ImageView
      // parameters. Swapping them would not compile, since CardView is not an ImageView.
      return new ItemFragmentDownloadBinding((ConstraintLayout) rootView, bodyLayout, coverImage2,
          coverImage, statusImage, footerLayout, titleText, subtitleText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_download, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
