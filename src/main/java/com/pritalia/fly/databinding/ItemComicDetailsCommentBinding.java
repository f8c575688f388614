/*
 * Binds the item_comic_details_comment layout, the largest shown here. Under a ConstraintLayout
 * root it holds thirteen children: a FrameLayout, two ImageViews, two plain views, a
 * RoundImageView, a RecyclerView, a StretchTextView and five TextViews. inflate builds the tree
 * and hands the root to bind. bind resolves all thirteen IDs in a fixed order and constructs the
 * immutable holder only if every lookup succeeds. Otherwise it throws with the name of the first
 * missing ID.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.RoundImageView;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.StretchTextView;

/** Binding for item_comic_details_comment.xml */
public final class ItemComicDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type is also the type its lookup is assigned to in bind. A layout view
   * under that ID with an incompatible class fails there with ClassCastException instead of later
   * at use.
   */
  @NonNull
  public final FrameLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  /**
   * e and f are kept as plain Views, so any view class with these IDs is accepted.
   */
  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final RoundImageView g;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final StretchTextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  /**
   * Assigns the thirteen arguments to the fields with no checks. Only bind guarantees that each
   * reference came from a successful lookup.
   */
  public ItemComicDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout b,
      @NonNull ImageView c,
      @NonNull ImageView d,
      @NonNull View e,
      @NonNull View f,
      @NonNull RoundImageView g,
      @NonNull RecyclerView h,
      @NonNull StretchTextView i,
      @NonNull TextView j,
      @NonNull TextView k,
      @NonNull TextView l,
      @NonNull TextView m,
      @NonNull TextView n) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for layout params. The explicit addView attaches the view
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comic_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicDetailsCommentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order b through n, and each findViewById searches the root and its
    // descendants. If i is missing, for example, b to h are found, control breaks with id equal to
    // R.id.i, j to n are never searched, and the message names i. Binding once and reusing the
    // instance avoids repeating the thirteen searches.
    missingId: {
      id = R.id.b;
      FrameLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      RoundImageView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      RecyclerView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      // The result is assigned to the app's StretchTextView type, so a plain TextView under this
      // ID throws ClassCastException here.
      StretchTextView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children are found, and a root of another class
      // throws ClassCastException.
      return new ItemComicDetailsCommentBinding((ConstraintLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m, n);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
