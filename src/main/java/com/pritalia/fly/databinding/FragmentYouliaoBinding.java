/*
 * Binds the fragment_youliao layout to four typed fields: a RecyclerView, a SpringLayout, a
 * TextView and a ConstraintLayout Group. inflate builds the tree and calls bind. bind searches for
 * each id in order and throws a NullPointerException naming the first one it cannot find, so
 * returned instances never hold null fields.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

/** Binding for fragment_youliao.xml */
public final class FragmentYouliaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SpringLayout sl;

  @NonNull
  public final TextView tvLook;

  /**
   * A ConstraintLayout Group found by R.id.view. Such a group references other views in the same
   * ConstraintLayout rather than containing them.
   */
  @NonNull
  public final Group view;

  /**
   * Stores the four views without checks; bind is the path that ensures they exist.
   */
  public FragmentYouliaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull SpringLayout sl,
      @NonNull TextView tvLook,
      @NonNull Group view) {
    this.rootView = rootView;
    this.rv = rv;
    this.sl = sl;
    this.tvLook = tvLook;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouliaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root to parent only when requested, after inflating it detached. parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentYouliaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_youliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouliaoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view, skipping the return.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl;
      SpringLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.view;
      Group view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentYouliaoBinding((ConstraintLayout) rootView, rv, sl, tvLook, view);
    }
    // For example, if tv_look is missing, the message names tv_look's resource and view is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
