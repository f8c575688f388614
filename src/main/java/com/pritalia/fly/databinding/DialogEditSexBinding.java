/*
 * Binds the dialog_edit_sex layout's three text views to firstText, secondText and thirdText. bind
 * checks femaleText, maleText and secretText in that order and passes them to the constructor,
 * which stores them in the same order.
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

public final class DialogEditSexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the R.id.femaleText view.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Holds the R.id.maleText view.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Holds the R.id.secretText view.
   */
  @NonNull
  public final TextView thirdText;

  public DialogEditSexBinding(@NonNull FrameLayout rootView, @NonNull TextView femaleText,
      @NonNull TextView maleText, @NonNull TextView secretText) {
    this.rootView = rootView;
    this.firstText = femaleText;
    this.secondText = maleText;
    this.thirdText = secretText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params only; addView attaches when asked and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_edit_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups set id first, so a layout lacking maleText produces a message ending in its resource
    // name after femaleText passes.
    missingId: {
      id = R.id.femaleText;
      TextView femaleText = rootView.findViewById(id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.maleText;
      TextView maleText = rootView.findViewById(id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.secretText;
      TextView secretText = rootView.findViewById(id);
      if (secretText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogEditSexBinding((FrameLayout) rootView, femaleText, maleText, secretText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
