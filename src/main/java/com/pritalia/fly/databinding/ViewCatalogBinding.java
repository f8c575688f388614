/*
 * Gives typed access to the views of the view_catalog layout, so callers need no lookups of their
 * own. inflate builds the view tree and passes it to bind. bind looks up nine required ids in a
 * fixed order and builds the binding only when every one resolves to a view. The first id that
 * finds nothing ends the lookup, and its resource name goes into a NullPointerException. The root
 * must be a FrameLayout, because bind casts it.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for view_catalog.xml */
public final class ViewCatalogBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and the public root field refers to the same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Same object as rootView, exposed as a public field next to getRoot().
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Takes views that were already found; bind is the usual way in, since it checks each view
   * before calling this.
   */
  public ViewCatalogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSkip,
      @NonNull ImageView ivSort,
      @NonNull RecyclerView rv,
      @NonNull TextView tvCount,
      @NonNull TextView tvName,
      @NonNull TextView tvSort,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivLocate,
      @NonNull LinearLayout llSort) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.ivSort = ivSort;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSort = tvSort;
    this.ivCover = ivCover;
    this.ivLocate = ivLocate;
    this.llSort = llSort;
    this.root = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the new tree is not added anywhere; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, then adds the view by
    // hand. With attachToParent true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCatalogBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so the code after the labeled block can name the view that was
    // missing.
    int id;
    // Breaking out of this block means a view was missing; returning from inside it means all nine
    // were found.
    missingId: {
      id = R.id.ivSkip;
      ImageView ivSkip = rootView.findViewById(id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new ViewCatalogBinding((FrameLayout) rootView, ivSkip, ivSort, rv, tvCount, tvName, tvSort, ivCover, ivLocate, llSort);
    }
    // If ivSort is absent, for example, id still holds R.id.ivSort here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
