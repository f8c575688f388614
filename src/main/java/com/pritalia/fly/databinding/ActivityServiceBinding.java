package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.ImmersiveLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * root is an ImmersiveLayout kept as a field, distinct from rootView; getRoot returns rootView,
 * not root.
 */
public final class ActivityServiceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * container and textFirst are accepted but not stored, so only textSecond of the two texts is
   * reachable.
   */
  public ActivityServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImmersiveLayout root,
      @NonNull ImageView image, @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
      @NonNull SpringLayout spring, @NonNull TextView textFirst, @NonNull TextView textSecond) {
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

}
