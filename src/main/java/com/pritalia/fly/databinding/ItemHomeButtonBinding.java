/*
 * Binds an already inflated ConstraintLayout row that holds a RecyclerView under R.id.buttonList.
 * Only bind is offered, so the caller supplies the view tree.
 */
package com.pritalia.fly.databinding;

import android.view.View;
import com.pritalia.fly.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView buttonList;

  public ItemHomeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView buttonList) {
    this.rootView = rootView;
    this.buttonList = buttonList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeButtonBinding bind(@NonNull View rootView) {
    // With one required child, the ID is used directly rather than through a labeled block. If the
    // child is absent, a NullPointerException names buttonList.
    RecyclerView buttonList = rootView.findViewById(R.id.buttonList);
    if (buttonList == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.buttonList)));
    }
    // The root is cast to ConstraintLayout; another root type throws ClassCastException.
    return new ItemHomeButtonBinding((ConstraintLayout) rootView, buttonList);
  }
}
