/*
 * Binds item_home_history_child, a ConstraintLayout entry with two Groups, a rounded cover, a lock
 * icon and three texts. bind requires seven IDs in a fixed order and reports the first absent one.
 * The constructor stores the Groups, the cover and two of the texts, and searches the root for
 * rootLayout. inflate builds the entry and then calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.melvitix.tools.widget.RoundImageView;

public final class ItemHomeHistoryChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility set on it to each view it references, so
   * firstGroup and secondGroup switch their views together.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  /**
   * coverImage is the RoundImageView found under R.id.left_icon.
   */
  @NonNull
  public final RoundImageView coverImage;

  /**
   * titleText comes from R.id.caption_text and subtitleText from R.id.count_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemHomeHistoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group firstGroup, @NonNull Group secondGroup, @NonNull RoundImageView coverImage,
      @NonNull ImageView lockImage, @NonNull TextView durationText, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // rootLayout is found by searching under the root at construction. If the root itself carries
    // R.id.rootLayout, findViewById returns the root.
    this.rootLayout = rootView.findViewById(R.id.rootLayout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryChildBinding bind(@NonNull View rootView) {
    int id;
    // If first_group and second_group exist but left_icon does not, id holds R.id.left_icon when
    // the block is left. The exception names it, and no later lookup runs.
    missingId: {
      id = R.id.first_group;
      Group firstGroup = rootView.findViewById(id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = rootView.findViewById(id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.left_icon;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // lock_image and duration_text must both exist for bind to succeed. Both are passed to the
      // constructor.
      id = R.id.lock_image;
      ImageView lockImage = rootView.findViewById(id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new ItemHomeHistoryChildBinding((ConstraintLayout) rootView, firstGroup, secondGroup,
          coverImage, lockImage, durationText, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHistoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_history_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
