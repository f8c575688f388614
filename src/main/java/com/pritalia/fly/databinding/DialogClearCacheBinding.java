/*
 * Binds the dialog_clear_cache layout, rooted in a FrameLayout, and checks six children before
 * building the holder. The title text is reachable as both firstText and title, while the texts
 * from tv_change_cancel and tv_rend_other_cancel become secondText and thirdText.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogClearCacheBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Same object as firstText; changing one changes what the other shows.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter order follows bind's lookup order, not field order: firstText arrives third and
   * textView2 fifth.
   */
  public DialogClearCacheBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = textView2;
    this.title = firstText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent while attaching is left to the check below; attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearCacheBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id on the missing child; for example, a
    // layout lacking v_line reports that name after the five earlier checks pass.
    missingId: {
      id = R.id.ad_cumstom_description;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ksad_landing_close;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_change_cancel;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_rend_other_cancel;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null.
      return new DialogClearCacheBinding((FrameLayout) rootView, textView, imageView, firstText, secondText, textView2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing resource's full name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
