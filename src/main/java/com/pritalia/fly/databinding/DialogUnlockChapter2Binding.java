/*
 * Binds the dialog_unlock_chapter2 layout to typed fields through two routes. bind verifies eight
 * views by id and throws on the first one missing. The constructor then looks up five more
 * directly from the root, without that check. inflate feeds the new root into bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for dialog_unlock_chapter2.xml */
public final class DialogUnlockChapter2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View secondButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View secondView;

  /**
   * The constructor takes only the eight views bind verified. firstButton, ivIcon, secondButton,
   * tvContent and tvTitleTip are resolved from rootView here, so no missing-view exception covers
   * them, and each holds whatever findViewById returns.
   */
  public DialogUnlockChapter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView,
      @NonNull ImageView firstImage,
      @NonNull Guideline guideline,
      @NonNull ImageView secondImage,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.firstButton = rootView.findViewById(R.id.firstButton);
    this.ivIcon = rootView.findViewById(R.id.ivIcon);
    this.secondButton = rootView.findViewById(R.id.secondButton);
    this.tvContent = rootView.findViewById(R.id.tvContent);
    this.tvTitleTip = rootView.findViewById(R.id.tvTitleTip);
    this.firstView = firstView;
    this.firstImage = firstImage;
    this.guideline = guideline;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockChapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockChapter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches through the inflater.
    // attachToParent true adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_chapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockChapter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several ids fill differently named fields, such as close_image to firstImage, name_text to
      // secondText and fifth_text to thirdText. Keep both sides in step when editing.
      id = R.id.first_view;
      View firstView = rootView.findViewById(id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.dlg_unlock_chapter_guideline;
      // Guideline is a ConstraintLayout positioning helper rather than a drawn widget, but it is
      // required here like the other views.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.dlg_unlock_chapter_second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.dlg_unlock_chapter2_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several share the
      // TextView or View type and a swap would still compile.
      return new DialogUnlockChapter2Binding((ConstraintLayout) rootView, firstView, firstImage, guideline, secondImage, firstText, secondText, thirdText, secondView);
    }
    // Because id is set before each lookup, it names the view that failed; a missing fifth_text
    // yields a message ending in id/fifth_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
