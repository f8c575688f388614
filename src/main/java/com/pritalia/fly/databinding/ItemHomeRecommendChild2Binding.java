/*
 * Wraps the views of the item_home_recommend_child2 layout in one object. inflate builds the view
 * tree and passes its root to bind. bind looks up six child views by id, takes the root itself as
 * the message panel, and hands all of them to the constructor. The constructor stores every view
 * it receives besides the root under a second field name, so pairs such as coverImage and
 * iamgeCover point at the same instance. A failed lookup makes bind throw a NullPointerException
 * naming the missing resource, and bind casts the root to ConstraintLayout, so any other root type
 * fails there.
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

import com.melvitix.tools.widget.RoundImageView;

public final class ItemHomeRecommendChild2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView iamgeCover;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final ImageView labelUserTag;

  @NonNull
  public final ConstraintLayout panelMessage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textUpdate;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView ivUpdate;

  public ItemHomeRecommendChild2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RoundImageView iamgeCover, @NonNull TextView labelTitle,
      @NonNull ImageView labelUserTag, @NonNull ConstraintLayout panelMessage,
      @NonNull TextView textContent, @NonNull TextView textUpdate) {
    this.rootView = rootView;
    this.divider = divider;
    this.iamgeCover = iamgeCover;
    this.labelTitle = labelTitle;
    this.labelUserTag = labelUserTag;
    this.panelMessage = panelMessage;
    this.textContent = textContent;
    this.textUpdate = textUpdate;
    // When the binding comes from bind, panelMessage is the root, so contentLayout, panelMessage
    // and rootView are one ConstraintLayout, and changing layout through any of them changes them
    // all.
    this.contentLayout = panelMessage;
    this.coverImage = iamgeCover;
    this.dividerView = divider;
    this.iconImage = labelUserTag;
    this.tvTitle = labelTitle;
    this.tvDesc = textContent;
    this.ivUpdate = textUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendChild2Binding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so breaking out of this labeled block leaves id at
    // the lookup that returned null. The success path returns inside the block and never reaches
    // the code after it.
    missingId: {
      id = 2131230823;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231061;
      RoundImageView iamgeCover = (RoundImageView) rootView.findViewById(id);
      if (iamgeCover == null) {
        break missingId;
      }

      id = 2131231163;
      TextView labelTitle = (TextView) rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = 2131231166;
      ImageView labelUserTag = (ImageView) rootView.findViewById(id);
      if (labelUserTag == null) {
        break missingId;
      }

      // The root layout itself serves as the message panel.
      ConstraintLayout panelMessage = (ConstraintLayout) rootView;

      id = 2131232199;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = 2131232311;
      TextView textUpdate = (TextView) rootView.findViewById(id);
      if (textUpdate == null) {
        break missingId;
      }

      return new ItemHomeRecommendChild2Binding((ConstraintLayout) rootView, divider, iamgeCover,
          labelTitle, labelUserTag, panelMessage, textContent, textUpdate);
    }
    // Example: if labelTitle is absent, the block breaks with id holding the labelTitle lookup's
    // value, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRecommendChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendChild2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the item root instead of parent, which bind needs, while a
    // non-null parent still supplies layout params; attaching is then done by hand. parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_recommend_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
