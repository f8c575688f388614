/*
 * Binds the item_comic_list1 layout: a ConstraintLayout root and eight children found by ID, among
 * them a nested ConstraintLayout, an image, three text views, a plain view and two TagViews.
 * inflate builds the tree under an optional parent and passes the root to bind. bind looks the
 * children up in a fixed order. It either constructs the immutable holder or throws with the name
 * of the first missing ID.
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
import com.melvitix.tools.widget.tag.TagView;
import com.pritalia.fly.R;

/** Binding for item_comic_list1.xml */
public final class ItemComicList1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Whatever view carries R.id.container, which findViewById may match on the root itself as well
   * as below it. getRoot always returns the view given to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as a TextView, and bind assigns the lookup to that type, so the view under R.id.ivUpdate
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivUpdate;

  /**
   * A plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View tagLayout;

  /**
   * tags and tag are both TagViews but come from separate IDs, R.id.tags and R.id.tag, so they are
   * two distinct lookups rather than aliases.
   */
  @NonNull
  public final TagView tags;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagView tag;

  /**
   * Takes the eight children in the same order as bind looks them up and stores them without
   * checks.
   */
  public ItemComicList1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView iv,
      @NonNull TextView ivUpdate,
      @NonNull View tagLayout,
      @NonNull TagView tags,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle,
      @NonNull TagView tag) {
    this.rootView = rootView;
    this.container = container;
    this.iv = iv;
    this.ivUpdate = ivUpdate;
    this.tagLayout = tagLayout;
    this.tags = tags;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params only. The following addView attaches the view
    // and throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_comic_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicList1Binding bind(@NonNull View rootView) {
    int id;
    // The order is container, iv, ivUpdate, tagLayout, tags, tvDesc, tvTitle, tag. If tags is
    // missing, for example, the first four are found, control breaks with id equal to R.id.tags,
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      TextView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      View tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tags;
      TagView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemComicList1Binding((ConstraintLayout) rootView, container, iv, ivUpdate, tagLayout, tags, tvDesc, tvTitle, tag);
    }
    // The numeric ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
