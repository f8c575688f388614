/*
 * Keeps typed references to the item_home_recommend_list_card_stack layout: a ConstraintLayout
 * root, a Banner, a BannerBackdropView and four TextViews. The inflate overloads create the tree
 * and pass it to bind. bind looks up the six children in a fixed order and either builds the
 * instance or throws. The instance keeps those references for as long as it lives.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.pritalia.fly.R;

/** Binding for item_home_recommend_list_card_stack.xml */
public final class ItemHomeRecommendListCardStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner b;

  @NonNull
  public final BannerBackdropView bbv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeRecommendListCardStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner b,
      @NonNull BannerBackdropView bbv,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvBookName,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b = b;
    this.bbv = bbv;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendListCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendListCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params that match the
    // parent's type. The explicit addView then attaches it only when asked; a null parent with
    // attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.item_home_recommend_list_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendListCardStackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, b first and tvTitle last, and stop at the first miss.
    // If the Banner under R.id.b is absent, id stays R.id.b and none of the other five children
    // are searched for.
    missingId: {
      id = R.id.b;
      Banner b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.bbv;
      BannerBackdropView bbv = rootView.findViewById(id);
      if (bbv == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two banner views come from the same findViewById search as the TextViews. A view with
      // a matching ID but another class fails on assignment with ClassCastException rather than
      // being reported as missing.
      return new ItemHomeRecommendListCardStackBinding((ConstraintLayout) rootView, b, bbv, tvAuthor, tvBookName, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
