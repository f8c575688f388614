/*
 * Gives typed access to the home_tab_update layout: its ConstraintLayout root, an image child and
 * a text child. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by ID and builds the binding from the root and those children. A caller that already
 * holds an inflated root can call bind directly, and the fields never change after construction.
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

/** Binding for home_tab_update.xml */
public final class HomeTabUpdateBinding implements ViewBinding {
  /**
   * Set to the view passed to bind after a cast to ConstraintLayout, so a root of another class
   * throws ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnThumb;

  @NonNull
  public final TextView textTitle;

  public HomeTabUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnThumb,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnThumb = btnThumb;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, and the new
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without adding the view. The addView below attaches it instead, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.home_tab_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still holding that
    // view's ID. The constructor is reached only when both lookups succeed.
    missingId: {
      id = R.id.btn_thumb;
      ImageView btnThumb = rootView.findViewById(id);
      if (btnThumb == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new HomeTabUpdateBinding((ConstraintLayout) rootView, btnThumb, textTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
