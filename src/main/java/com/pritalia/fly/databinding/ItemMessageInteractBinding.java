/*
 * Wraps the item_message_interact layout, whose root is a LinearLayout. inflate builds the tree
 * and calls bind, which looks up eight children by id and passes them with the root to the
 * constructor. The constructor stores each under two names, and the second names follow the
 * constructor's assignments: tvName holds textTime and tvTime holds btnAction, for example. A
 * missing child makes bind throw a NullPointerException naming its resource, and a root of another
 * type fails bind's cast.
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

public final class ItemMessageInteractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final View panelDivider;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFromContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vUnread;

  /**
   * Parameter order differs from field order and must match the argument order in bind. Four
   * parameters are TextView, so a swap would compile and move views between fields without any
   * error.
   */
  public ItemMessageInteractBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView imageTag, @NonNull RoundImageView avatar, @NonNull TextView textContent,
      @NonNull TextView textName, @NonNull TextView textTime, @NonNull TextView btnAction,
      @NonNull View panelDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnAction = btnAction;
    this.imageIcon = imageIcon;
    this.imageTag = imageTag;
    this.panelDivider = panelDivider;
    this.textContent = textContent;
    this.textName = textName;
    this.textTime = textTime;
    // Alias map: ivLike is imageIcon, ivVip is imageTag, riv is avatar, rootLayout is rootView,
    // tvContent is textContent, tvFromContent is textName, tvName is textTime, tvTime is btnAction
    // and vUnread is panelDivider.
    this.ivLike = imageIcon;
    this.ivVip = imageTag;
    this.riv = avatar;
    this.rootLayout = rootView;
    this.tvContent = textContent;
    this.tvFromContent = textName;
    this.tvName = textTime;
    this.tvTime = btnAction;
    this.vUnread = panelDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInteractBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that a break leaves it on the view that returned null;
    // the code after the block reports it.
    missingId: {
      id = 2131231112;
      ImageView imageIcon = (ImageView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131231164;
      ImageView imageTag = (ImageView) rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = 2131231942;
      RoundImageView avatar = (RoundImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131232188;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = 2131232217;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = 2131232246;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = 2131232308;
      TextView btnAction = (TextView) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = 2131232345;
      View panelDivider = rootView.findViewById(id);
      if (panelDivider == null) {
        break missingId;
      }

      return new ItemMessageInteractBinding((LinearLayout) rootView, imageIcon, imageTag, avatar,
          textContent, textName, textTime, btnAction, panelDivider);
    }
    // Example: with textTime absent, id holds the textTime lookup's value at the break, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the item root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_message_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
