/*
 * Wraps the item_search_comic row: a ConstraintLayout root holding a card, a cover image, a tag
 * widget and three text views, all required by bind. Each stored view is also exposed under a
 * second field name, so the binding offers two names per widget.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ItemSearchComicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RatioImageView cover;

  @NonNull
  public final TagView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  /**
   * clItem is contentLayout, which bind sets to the root, so rootView, contentLayout and clItem
   * are one object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final TagView tagLayout;

  /**
   * The pairs go by position, not meaning: tvAuthor is title, tvDesc is label and tvName is
   * subtitle.
   */
  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Fills each pair of fields from the same argument; nothing is searched here, so the fields hold
   * exactly what bind found.
   */
  public ItemSearchComicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView,
      @NonNull RatioImageView cover, @NonNull TagView tag, @NonNull TextView title,
      @NonNull TextView label, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.tag = tag;
    this.title = title;
    this.label = label;
    this.subtitle = subtitle;
    this.clItem = contentLayout;
    this.ivCover = cover;
    this.tagLayout = tag;
    this.tvAuthor = title;
    this.tvDesc = label;
    this.tvName = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchComicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout item_root = (ConstraintLayout) rootView;

      id = 2131230927;
      // The card must exist for bind to succeed; the cast throws ClassCastException if the view
      // under this id is not a CardView.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131231095;
      RatioImageView cover = (RatioImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = 2131232069;
      // TagView and RatioImageView are imported library widgets; the casts require the found views
      // to be of those classes.
      TagView tag = (TagView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = 2131232166;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131232199;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = 2131232246;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Runs only once all six lookups succeeded, in the order card, cover, tag and then the three
      // texts.
      return new ItemSearchComicBinding((ConstraintLayout) rootView, item_root, cardView, cover,
          tag, title, label, subtitle);
    }
    // E.g. if the tag is absent, id still holds the tag lookup's value, the three text lookups
    // never run, and the message names the tag resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSearchComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflate, then bind on the new root; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
