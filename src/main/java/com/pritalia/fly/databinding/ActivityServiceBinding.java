/*
 * Gives typed access to the activity_service layout: an immersive layout, an image, two lists, a
 * spring layout and a text view. Both inflate methods pass the inflated root to bind, which
 * requires eight ids in order and then builds the binding. Two of those views are only checked for
 * presence and are not stored.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.ImmersiveLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

public final class ActivityServiceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * root is the ImmersiveLayout under R.id.immersiveRoot. It is not the object getRoot returns,
   * which is rootView.
   */
  @NonNull
  public final ImmersiveLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final SpringLayout spring;

  @NonNull
  public final TextView textSecond;

  public ActivityServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImmersiveLayout root,
      @NonNull ImageView image, @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
      @NonNull SpringLayout spring, @NonNull TextView textFirst, @NonNull TextView textSecond) {
    // container and textFirst are accepted but not stored, so callers can reach only the remaining
    // views.
    this.rootView = rootView;
    this.root = root;
    this.image = image;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.spring = spring;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, and the manual addView below runs only when attachToParent is true.
    // parent must be non-null on that path.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup yields null the block is left with id
    // naming that view.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The immersive layout is read from R.id.immersiveRoot and kept in the field root.
      id = R.id.immersiveRoot;
      ImmersiveLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // These ids are in camelCase, unlike the snake_case ids in some neighbouring layouts, so a
      // renamed id must keep the exact spelling used in the layout.
      id = R.id.listFirst;
      RecyclerView listFirst = rootView.findViewById(id);
      if (listFirst == null) {
        break missingId;
      }

      id = R.id.listSecond;
      RecyclerView listSecond = rootView.findViewById(id);
      if (listSecond == null) {
        break missingId;
      }

      id = R.id.spring;
      SpringLayout spring = rootView.findViewById(id);
      if (spring == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      // listFirst and listSecond share a type, so swapping them here would still compile; the
      // argument order must follow the constructor. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityServiceBinding((ConstraintLayout) rootView, container, root, image, listFirst,
          listSecond, spring, textFirst, textSecond);
    }
    // Example: with R.id.spring absent, id is R.id.spring when the block is left, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
