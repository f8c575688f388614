/*
 * Wraps the views of the item_home_recommend_child3 layout in one object: inflate creates the
 * tree, bind finds five children by id and uses the root as the message panel, and the constructor
 * keeps them. Every view passed in besides the root is stored under two field names, so iv and
 * iamgeCover, or ivUpdate and textPrice, are the same view. A missing child makes bind throw a
 * NullPointerException naming its resource.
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

public final class ItemHomeRecommendChild3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final TextView textPrice;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView ivUpdate;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeRecommendChild3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView iamgeCover, @NonNull TextView labelTitle,
      @NonNull ImageView labelUserTag, @NonNull ConstraintLayout panelMessage,
      @NonNull TextView textContent, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.iamgeCover = iamgeCover;
    this.labelTitle = labelTitle;
    this.labelUserTag = labelUserTag;
    this.panelMessage = panelMessage;
    this.textContent = textContent;
    this.textPrice = textPrice;
    // Alias pairs: ivUpdate holds textPrice, ivVipTag holds labelUserTag and tvTag holds
    // textContent, so updating either name of a pair updates one widget.
    this.contentLayout = panelMessage;
    this.iv = iamgeCover;
    this.ivUpdate = textPrice;
    this.ivVipTag = labelUserTag;
    this.tvTag = textContent;
    this.tvTitle = labelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendChild3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that returned null, which
    // the code after the block reports.
    missingId: {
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

      id = 2131232305;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = 2131232311;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      return new ItemHomeRecommendChild3Binding((ConstraintLayout) rootView, iamgeCover, labelTitle,
          labelUserTag, panelMessage, textContent, textPrice);
    }
    // getResourceName turns the numeric id back into the resource's name, so the message shows
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRecommendChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendChild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by addView after inflating detached, so bind always receives the
    // item root. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_recommend_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
