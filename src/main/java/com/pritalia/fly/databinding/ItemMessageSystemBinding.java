/*
 * Wraps the item_message_system layout, whose root is a LinearLayout. inflate builds the tree and
 * calls bind, which looks up six children by id and hands them with the root to the constructor.
 * The constructor keeps each under two field names, such as riv for imageCover and vUnread for
 * panelDivider. A missing child makes bind throw a NullPointerException naming its resource.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageCover;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final View panelDivider;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnread;

  /**
   * bind passes the views in this parameter order; since three parameters are TextView, a swap
   * would compile and move views between fields.
   */
  public ItemMessageSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull RoundImageView imageCover, @NonNull TextView textContent,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull View panelDivider) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageIcon = imageIcon;
    this.panelDivider = panelDivider;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
    // ivOfficial is imageIcon, rootLayout is rootView, and tvContent, tvTime and tvTitle are
    // textContent, textTime and textTitle.
    this.ivOfficial = imageIcon;
    this.riv = imageCover;
    this.rootLayout = rootView;
    this.tvContent = textContent;
    this.tvTime = textTime;
    this.tvTitle = textTitle;
    this.vUnread = panelDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break leave it on the view that returned null; a
    // complete set returns from inside the block.
    missingId: {
      id = 2131231126;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131231942;
      RoundImageView imageCover = (RoundImageView) rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = 2131232188;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = 2131232246;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = 2131232308;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131232345;
      View panelDivider = rootView.findViewById(id);
      if (panelDivider == null) {
        break missingId;
      }

      return new ItemMessageSystemBinding((LinearLayout) rootView, imageIcon, imageCover,
          textContent, textTime, textTitle, panelDivider);
    }
    // Example: if panelDivider is absent, the five earlier lookups pass, id holds its lookup's
    // value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the item root; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
