/*
 * Holds a ConstraintLayout root, a TextView and the panelDivider View. The constructor only stores
 * them, and getRoot returns the root.
 */
package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMessageTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View panelDivider;

  @NonNull
  public final TextView textMessageTag;

  /**
   * The text view comes before the divider here, the reverse of the field order.
   */
  public ItemMessageTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textMessageTag, @NonNull View panelDivider) {
    this.rootView = rootView;
    this.panelDivider = panelDivider;
    this.textMessageTag = textMessageTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
