/*
 * Binds a layout whose root is a CardView with no ID-bound children, so the binding holds only
 * that root. inflate creates the card and passes it to bind, which casts it and wraps it.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_comic_details_catalog_tail.xml: the card after the chapters that opens the whole catalog. */
public final class ItemComicDetailsCatalogTailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root is the whole state, and getRoot returns it unchanged.
   */
  public ItemComicDetailsCatalogTailBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicDetailsCatalogTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicDetailsCatalogTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the parent for layout params, and attaching requires a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_comic_details_catalog_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicDetailsCatalogTailBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so the cast is the only check. A root that is not a CardView throws
    // ClassCastException, while null passes the cast unchanged.
    return new ItemComicDetailsCatalogTailBinding((CardView) rootView);
  }
}
