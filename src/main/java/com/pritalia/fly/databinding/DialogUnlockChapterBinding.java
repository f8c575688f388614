/*
 * Binds the dialog_unlock_chapter layout, a ConstraintLayout root, to typed fields. bind checks
 * thirteen views by id in a fixed order and throws a NullPointerException naming the first absent
 * one. The constructor stores those thirteen and looks up seven more from the root itself, with no
 * check. Both inflate overloads end in bind, so their results follow the same rules.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

/** Binding for dialog_unlock_chapter.xml */
public final class DialogUnlockChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstButton;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView numberOfTimes;

  @NonNull
  public final View secondButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView watchAd;

  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  /**
   * A ConstraintLayout Group does not draw; it applies visibility and elevation to the views it
   * references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View secondView;

  @NonNull
  public final TextView sixthText;

  /**
   * Only the thirteen views bind verified arrive as parameters. Their positional order must match
   * the call in bind, where several TextView arguments could be swapped without a compile error.
   */
  public DialogUnlockChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView,
      @NonNull ImageView firstImage,
      @NonNull TextView firstText,
      @NonNull Group group,
      @NonNull Guideline guideline,
      @NonNull ImageView secondImage,
      @NonNull LinearLayout layout,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull TextView fourthText,
      @NonNull TextView fifthText,
      @NonNull View secondView,
      @NonNull TextView sixthText) {
    this.rootView = rootView;
    // These seven are resolved here instead of in bind, so they fall outside the missing-view
    // check and are stored exactly as findViewById returns them.
    this.firstButton = rootView.findViewById(R.id.firstButton);
    this.highlightView = rootView.findViewById(R.id.highlightView);
    this.numberOfTimes = rootView.findViewById(R.id.numberOfTimes);
    this.secondButton = rootView.findViewById(R.id.secondButton);
    this.tvContent = rootView.findViewById(R.id.tvContent);
    this.tvTitleTip = rootView.findViewById(R.id.tvTitleTip);
    this.watchAd = rootView.findViewById(R.id.watchAd);
    this.firstView = firstView;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.group = group;
    this.guideline = guideline;
    this.secondImage = secondImage;
    this.layout = layout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondView = secondView;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so bind always gets the layout's own
    // root. Passing true requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_unlock_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so a break leaves the failing id behind for
      // the error message.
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

      id = R.id.dlg_unlock_chapter_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.dlg_unlock_chapter_guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.dlg_unlock_chapter_second_image;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // name_text fills fourthText and close_image fills firstImage. Ids and field names do not
      // correspond one to one, so any edit must keep this mapping intact.
      id = R.id.name_text;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogUnlockChapterBinding((ConstraintLayout) rootView, firstView, firstImage, firstText, group, guideline, secondImage, layout, secondText, thirdText, fourthText, fifthText, secondView, sixthText);
    }
    // For a missing group view, the message ends in id/group, the entry name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
