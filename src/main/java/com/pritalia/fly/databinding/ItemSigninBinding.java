/*
 * Binds the sign-in item layout, whose root is a CardView. bind checks three children by ID in a
 * fixed order and throws for the first absent one; the constructor stores the text views and then
 * looks up numberView and tvGoldReward on the root itself by R.id. inflate always routes through
 * bind, so both sets of IDs must exist in the layout.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.CustomTextView;
import com.pritalia.fly.R;

/**
 * View Binding 生成类，用于访问布局中的视图。
 */
public final class ItemSigninBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the CustomTextView from bind's first lookup, not a CardView; the root card is the
   * rootView field.
   */
  @NonNull
  public final CustomTextView cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomTextView numberView;

  @NonNull
  public final TextView tvGoldReward;

  public ItemSigninBinding(@NonNull CardView rootView, @NonNull CustomTextView cardView,
      @NonNull ImageView icon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
    // Found by R.id anywhere under the root card; bind does not check these two IDs.
    this.numberView = rootView.findViewById(R.id.numberView);
    this.tvGoldReward = rootView.findViewById(R.id.tvGoldReward);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * 从 View 中绑定视图到一个生成的视图绑定对象。
   *
   * @param rootView 布局文件的根视图，用于绑定视图。
   * @return 生成的视图绑定对象 {@link ItemSigninBinding}
   * @throws NullPointerException 缺少必需的视图时抛出。
   */
  @NonNull
  public static ItemSigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent view in the order text, icon, text decides the error message, because
      // each check breaks out before later IDs are tried.
      id = 2131230919;
      CustomTextView cardView = (CustomTextView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // This ID comes from the imported R class rather than a literal. Changing that
      // import changes which view is looked up.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232222;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a different root type fails with ClassCastException
      // only after all three children were found.
      return new ItemSigninBinding((CardView) rootView, cardView, icon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params during inflation; a true attachToParent with a null
    // parent cannot add the view.
    View root = inflater.inflate(R.layout.item_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
