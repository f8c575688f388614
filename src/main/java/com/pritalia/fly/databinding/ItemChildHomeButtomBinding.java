/*
 * Binds the item_child_home_buttom layout: a ConstraintLayout root with a nested ConstraintLayout,
 * two images and one text view, all found by ID. The inflate overloads build the tree and funnel
 * into bind. bind walks the four IDs in a fixed order and either constructs the binding or throws
 * with the resource name of the first absent view. The resulting object only stores the references
 * and never changes them.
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

/** Binding for item_child_home_buttom.xml */
public final class ItemChildHomeButtomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds whatever view carries R.id.cl. findViewById can match the root itself as well as its
   * descendants, while getRoot always returns exactly the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvCategory;

  /**
   * Stores the arguments as given with no checks. Only bind guarantees that every child was found,
   * so direct callers must supply the right views themselves.
   */
  public ItemChildHomeButtomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl,
      @NonNull ImageView ivCategory,
      @NonNull ImageView ivNew,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivCategory = ivCategory;
    this.ivNew = ivNew;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildHomeButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildHomeButtomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to addView, so the parent serves only for layout params. A null
    // parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_child_home_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildHomeButtomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cl, ivCategory, ivNew, tvCategory. A null result jumps past the constructor
    // with id naming the failed lookup. If ivNew is missing, for example, tvCategory is never
    // searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other class throws
      // ClassCastException.
      return new ItemChildHomeButtomBinding((ConstraintLayout) rootView, cl, ivCategory, ivNew, tvCategory);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
