/*
 * Binds a layout whose root is itself a TextView, so the binding exposes that one view through
 * getRoot and two public fields. inflate creates the view and passes it to bind, which checks for
 * null and casts. No child lookup takes place.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for item_comic_comment_reply.xml */
public final class ItemComicCommentReplyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * b and tvReply are both assigned from the constructor's tvReply argument, so they always refer
   * to the same view. Since bind passes the root for that argument too, all three fields point to
   * one TextView.
   */
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView tvReply;

  public ItemComicCommentReplyBinding(@NonNull TextView rootView,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.b = tvReply;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicCommentReplyBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because neither of the casts below would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same cast of the root, so a root that is not a TextView throws
    // ClassCastException here.
    return new ItemComicCommentReplyBinding((TextView) rootView, (TextView) rootView);
  }
}
