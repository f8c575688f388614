/*
 * Wraps an inflated item_comic_list3 row, whose root is a LinearLayout, and exposes its child
 * views as final fields so callers can fill them without repeated lookups. The inflate overloads
 * build the view tree and pass it to bind. bind looks up four required children by ID and throws a
 * message naming the first ID it cannot find. The constructor then fills the remaining fields,
 * either by pointing them at views bind already found or by searching the root's subtree once
 * more. The constructor does not check its arguments, so instances are normally built through
 * inflate or bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.melvitix.tools.widget.RatioImageView;

public final class ItemComicList3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * iv refers to the same RatioImageView object as image, which is the view bind found under
   * R.id.cover_image.
   */
  @NonNull
  public final RatioImageView iv;

  @NonNull
  public final TextView ivUpdate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemComicList3Binding(@NonNull LinearLayout rootView, @NonNull RatioImageView image,
      @NonNull TextView titleText, @NonNull LinearLayout footerLayout,
      @NonNull TextView subtitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    // container, ivUpdate, tvTag and tvTitle are found by searching the root's subtree once, at
    // construction time. They are not among the views that bind requires.
    this.container = rootView.findViewById(R.id.container);
    this.iv = image;
    this.ivUpdate = rootView.findViewById(R.id.ivUpdate);
    this.tvTag = rootView.findViewById(R.id.tvTag);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicList3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so leaving this labeled block leaves id
    // naming the missing view. For example, if cover_image is found but title_text is not, the
    // exception carries the resource name of title_text and the later lookups never run.
    missingId: {
      id = R.id.cover_image;
      RatioImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // footerLayout is the root itself, cast to LinearLayout. A root of any other type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout footerLayout = (LinearLayout) rootView;

      id = R.id.info_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemComicList3Binding((LinearLayout) rootView, image, titleText, footerLayout,
          subtitleText, priceText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemComicList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicList3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent with attachToParent false, so it can build layout params from
    // parent. Attaching the row is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_comic_list3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
