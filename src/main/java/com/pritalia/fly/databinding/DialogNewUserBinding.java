/*
 * Binds the dialog_new_user layout, rooted in a FrameLayout, to a holder with two text fields and
 * tvDouble. bind requires find_text, follow_text, my_text and vip_text; the constructor keeps
 * find_text as firstText and vip_text as secondText and looks up tvDouble itself.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvDouble;

  /**
   * followText and myText are required by bind but not stored.
   */
  public DialogNewUserBinding(@NonNull FrameLayout rootView, @NonNull TextView findText,
      @NonNull TextView followText, @NonNull TextView myText, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.firstText = findText;
    this.secondText = vipText;
    // Resolved from the root by R.id.tvDouble, outside bind's presence checks.
    this.tvDouble = rootView.findViewById(R.id.tvDouble);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params; attaching happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run find_text, follow_text, my_text, vip_text; id is set first each time so a break
    // names the failing one, for example my_text when the first two succeed.
    missingId: {
      id = R.id.find_text;
      TextView findText = rootView.findViewById(id);
      if (findText == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = rootView.findViewById(id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = rootView.findViewById(id);
      if (vipText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else this cast throws ClassCastException.
      return new DialogNewUserBinding((FrameLayout) rootView, findText, followText, myText, vipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
