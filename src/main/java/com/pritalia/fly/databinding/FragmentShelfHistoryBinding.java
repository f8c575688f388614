/*
 * Holds the views of the fragment_shelf_history layout as twelve typed public fields plus a
 * private root. Callers create an instance through inflate, which builds the tree and forwards it
 * to bind. Callers that already have the tree call bind directly. bind searches the tree for each
 * id in declaration order and constructs the instance only when every search succeeds; otherwise
 * it throws a NullPointerException that names the first missing resource.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

/** Binding for fragment_shelf_history.xml */
public final class FragmentShelfHistoryBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. Its static type is ConstraintLayout, which is why
   * bind casts the incoming root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NestedScrollView nsvNull;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLike;

  /**
   * Found by R.id.ll_check_all. Unlike most ids in this layout it uses underscores, while the
   * field name is camel case.
   */
  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llClearAll;

  /**
   * Parameter order matches the order of the lookups in bind. The arguments are positional, so
   * swapping two of the same type, such as rv and rvLike, would compile and bind the wrong views.
   */
  public FragmentShelfHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckAll,
      @NonNull ImageView ivCheckAll,
      @NonNull TextView tvDelete,
      @NonNull ImageView ivDelete,
      @NonNull NestedScrollView nsvNull,
      @NonNull LinearLayout llBottom,
      @NonNull SpringLayout springLayout,
      @NonNull LinearLayout llLike,
      @NonNull RecyclerView rv,
      @NonNull RecyclerView rvLike,
      @NonNull LinearLayout llCheckAll,
      @NonNull LinearLayout llClearAll) {
    this.rootView = rootView;
    this.tvCheckAll = tvCheckAll;
    this.ivCheckAll = ivCheckAll;
    this.tvDelete = tvDelete;
    this.ivDelete = ivDelete;
    this.nsvNull = nsvNull;
    this.llBottom = llBottom;
    this.springLayout = springLayout;
    this.llLike = llLike;
    this.rv = rv;
    this.rvLike = rvLike;
    this.llCheckAll = llCheckAll;
    this.llClearAll = llClearAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentShelfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added afterwards only if requested. Passing attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentShelfHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shelf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView, which includes rootView itself. The first lookup
   * that returns null decides the reported id.
   */
  @NonNull
  public static FragmentShelfHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out here with id still set, so control skips the return and reaches
    // the throw.
    missingId: {
      id = R.id.tvCheckAll;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.ivCheckAll;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nsvNull;
      NestedScrollView nsvNull = rootView.findViewById(id);
      if (nsvNull == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvLike;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_clear_all;
      LinearLayout llClearAll = rootView.findViewById(id);
      if (llClearAll == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so every field will be non-null. The cast assumes the layout
      // root is a ConstraintLayout.
      return new FragmentShelfHistoryBinding((ConstraintLayout) rootView, tvCheckAll, ivCheckAll, tvDelete, ivDelete, nsvNull, llBottom, springLayout, llLike, rv, rvLike, llCheckAll, llClearAll);
    }
    // Builds the message from the missing view's resource name; only this first missing id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
