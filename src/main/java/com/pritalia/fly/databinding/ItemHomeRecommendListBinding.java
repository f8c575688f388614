/*
 * Wraps the views of the item_home_recommend_list layout in one object. bind requires nine child
 * views, casts the root to ConstraintLayout and passes them to the constructor. The constructor
 * stores six of them and then looks up five further views itself from the root by R.id. rv is the
 * same RecyclerView as recyclerView. inflate builds the tree and feeds its root to bind, and a
 * missing required child makes bind throw a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeRecommendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final ImageView labelTag;

  @NonNull
  public final View panelDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTitImg;

  @NonNull
  public final View llMore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * imageView, textView and constraintLayout must exist for bind to succeed, but the constructor
   * keeps no field for them.
   */
  public ItemHomeRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView btnThumb,
      @NonNull ImageView labelTag, @NonNull View panelDivider,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle,
      @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.btnThumb = btnThumb;
    this.labelTag = labelTag;
    this.panelDivider = panelDivider;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    // These five views are found here through R.id rather than received as arguments, so bind's
    // missing-view check does not cover them, and each field holds whatever findViewById returns
    // for this tree.
    this.iv = rootView.findViewById(R.id.iv);
    this.ivTitImg = rootView.findViewById(R.id.ivTitImg);
    this.llMore = rootView.findViewById(R.id.llMore);
    // rv and recyclerView are one RecyclerView instance.
    this.rv = recyclerView;
    this.tv = rootView.findViewById(R.id.tv);
    this.tvSubTitle = rootView.findViewById(R.id.tvSubTitle);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; a break out of the labeled block leaves it equal to the
    // lookup that returned null, and the success path returns before the throw below.
    missingId: {
      id = 2131230847;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131230851;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131230891;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231061;
      ImageView btnThumb = (ImageView) rootView.findViewById(id);
      if (btnThumb == null) {
        break missingId;
      }

      id = 2131231160;
      ImageView labelTag = (ImageView) rootView.findViewById(id);
      if (labelTag == null) {
        break missingId;
      }

      id = 2131231825;
      View panelDivider = rootView.findViewById(id);
      if (panelDivider == null) {
        break missingId;
      }

      id = 2131231949;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232152;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131232302;
      TextView textTotal = (TextView) rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      return new ItemHomeRecommendListBinding((ConstraintLayout) rootView, imageView, textView,
          constraintLayout, btnThumb, labelTag, panelDivider, recyclerView, textTitle, textTotal);
    }
    // Example: with textTotal absent, the eight earlier lookups succeed, id still holds the
    // textTotal lookup's value when the block breaks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so bind gets the item root. When attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
