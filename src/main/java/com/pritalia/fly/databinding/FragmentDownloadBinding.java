/*
 * Gives typed access to the views of the fragment_download layout. Either inflate method builds
 * the view tree from the layout resource and hands its root to bind. bind looks up twelve child
 * views by id and passes them, with the root, to the constructor. If a lookup finds nothing, bind
 * stops at that view and throws, so any instance it returns holds a non-null reference in every
 * field. An instance keeps no state beyond these final references.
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

/** Binding for fragment_download.xml */
public final class FragmentDownloadBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type ends in a ClassCastException instead of an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, like deleteLayout below, so callers get just View methods here unless they
   * cast it themselves.
   */
  @NonNull
  public final View checkAllLayout;

  @NonNull
  public final View deleteLayout;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NestedScrollView nsvNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores the references as given and checks none of them. The guarantee that all twelve are
   * present comes from bind, not from this constructor.
   */
  public FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkAllLayout,
      @NonNull View deleteLayout,
      @NonNull ImageView ivCheckAll,
      @NonNull ImageView ivDelete,
      @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLike,
      @NonNull NestedScrollView nsvNull,
      @NonNull RecyclerView rv,
      @NonNull RecyclerView rvLike,
      @NonNull SpringLayout springLayout,
      @NonNull TextView tvCheckAll,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.checkAllLayout = checkAllLayout;
    this.deleteLayout = deleteLayout;
    this.ivCheckAll = ivCheckAll;
    this.ivDelete = ivDelete;
    this.llBottom = llBottom;
    this.llLike = llLike;
    this.nsvNull = nsvNull;
    this.rv = rv;
    this.rvLike = rvLike;
    this.springLayout = springLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the parent only supplies layout parameters, then
   * adds the root itself when asked. With attachToParent true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required id is missing, the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was
    // missing, and the error message below is built from it.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw. If every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.check_all_layout;
      View checkAllLayout = rootView.findViewById(id);
      if (checkAllLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      View deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ivCheckAll;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nsvNull;
      NestedScrollView nsvNull = rootView.findViewById(id);
      if (nsvNull == null) {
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

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentDownloadBinding((ConstraintLayout) rootView, checkAllLayout, deleteLayout, ivCheckAll, ivDelete, llBottom, llLike, nsvNull, rv, rvLike, springLayout, tvCheckAll, tvDelete);
    }
    // Only the first missing id in lookup order is reported. For example, if both delete_layout
    // and rv were absent, the message names delete_layout's resource and rv is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
