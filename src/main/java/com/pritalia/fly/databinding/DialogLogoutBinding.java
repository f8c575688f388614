/*
 * Binds the seven child views of the dialog_logout layout, whose root is a FrameLayout. inflate
 * creates the layout and hands the root to bind. bind resolves each view by id and stops at the
 * first missing one with a NullPointerException naming it; otherwise it builds the binding.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for dialog_logout.xml */
public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  /**
   * Parameter order differs from field order: textView and imageView come right after the root.
   * bind passes its lookups positionally and relies on this order.
   */
  public DialogLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView,
      @NonNull ImageView imageView,
      @NonNull TextView title,
      @NonNull TextView tvCancel,
      @NonNull TextView tvLogout,
      @NonNull TextView tvTips,
      @NonNull View divider) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvTips = tvTips;
    this.textView = textView;
    this.imageView = imageView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup ids do not all match the field names: first_view fills textView, icon_rs_id
      // fills imageView and thd_text_rs_id fills divider. Renaming either side must keep this
      // mapping.
      id = R.id.first_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.icon_rs_id;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.thd_text_rs_id;
      // Typed as plain View, so a view of any class under this id passes the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new DialogLogoutBinding((FrameLayout) rootView, textView, imageView, title, tvCancel, tvLogout, tvTips, divider);
    }
    // id still holds the last id tried, which is the missing one because each lookup is preceded
    // by its assignment. For example, a missing tv_logout gives a message ending in id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
