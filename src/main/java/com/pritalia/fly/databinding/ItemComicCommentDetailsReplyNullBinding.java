/*
 * Binds a layout with no ID-bound children, so the binding holds only its ConstraintLayout root.
 * inflate creates that root and passes it to bind, which rejects null and casts it.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_comic_comment_details_reply_null.xml */
public final class ItemComicCommentDetailsReplyNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only state is the root; the binding offers nothing beyond getRoot.
   */
  public ItemComicCommentDetailsReplyNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicCommentDetailsReplyNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicCommentDetailsReplyNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_comic_comment_details_reply_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicCommentDetailsReplyNullBinding bind(@NonNull View rootView) {
    // No child lookup runs, so this check is the only place a null root is rejected. Without it,
    // casting null would succeed and the null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemComicCommentDetailsReplyNullBinding((ConstraintLayout) rootView);
  }
}
