/*
 * Binds an already inflated history section by checking three children in the order contentLayout,
 * historyList, titleText, then handing them to the constructor. No inflate overload exists, so the
 * caller provides the view tree.
 */
package com.pritalia.fly.databinding;

import android.view.View;
import com.pritalia.fly.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Home history section binding (item_home_history): the title and the list of recently read comics.
 */
public final class ItemHomeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentLayout is found by R.id.contentLayout rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView titleText;

  public ItemHomeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView historyList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.historyList = historyList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryBinding bind(@NonNull View rootView) {
    // Nested checks replace a labeled block, and id is updated before each lookup. If
    // contentLayout and historyList are found but titleText is not, control falls through with id
    // equal to R.id.titleText.
    int id = R.id.contentLayout;
    ConstraintLayout contentLayout = rootView.findViewById(id);
    if (contentLayout != null) {
      id = R.id.historyList;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList != null) {
        id = R.id.titleText;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {
          // The root is cast to ConstraintLayout only after all three children are found.
          return new ItemHomeHistoryBinding((ConstraintLayout) rootView, contentLayout, historyList,
              titleText);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
