/*
 * Binds the item_comic_details_catalog layout: a ConstraintLayout root and five children of fixed
 * types found by ID. inflate creates the tree and delegates to bind, which resolves the children
 * in order. bind then builds the holder or throws a NullPointerException naming the first missing
 * ID.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_comic_details_catalog.xml */
public final class ItemComicDetailsCatalogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.d. The other fields each need
   * an ImageView or TextView.
   */
  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  public ItemComicDetailsCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView b,
      @NonNull ImageView c,
      @NonNull View d,
      @NonNull TextView e,
      @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicDetailsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicDetailsCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches explicitly. A null parent is
    // acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_comic_details_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicDetailsCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order b, c, d, e, f, and id is updated before each one. If e is
    // absent, for example, b to d are found, control breaks with id equal to R.id.e, f is never
    // looked up, and the message names e.
    missingId: {
      id = R.id.b;
      ImageView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemComicDetailsCatalogBinding((ConstraintLayout) rootView, b, c, d, e, f);
    }
    // The numeric ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
