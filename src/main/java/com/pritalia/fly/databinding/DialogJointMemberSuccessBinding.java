/*
 * Holds views of the dialog_joint_member_success layout under a ConstraintLayout root. inflate
 * builds the tree and passes six findViewById results straight to the constructor with no presence
 * check, and the constructor keeps the root, two texts, the close image and valueText a second
 * time.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;

public final class DialogJointMemberSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Not final, so callers can replace it after construction.
   */
  public ImageView closeImage;

  /**
   * Assigned the valueText view, the same object as secondText.
   */
  public TextView tvLookPrivilege;

  public DialogJointMemberSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardImage, @NonNull ImageView closeImage, @NonNull TextView userText,
      @NonNull TextView valueText, @NonNull TextView giveText,
      @NonNull TextView giveValueText) {
    this.rootView = rootView;
    this.firstText = userText;
    this.secondText = valueText;
    this.closeImage = closeImage;
    this.tvLookPrivilege = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJointMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no parent layout params and is not attached.
    View root = inflater.inflate(R.layout.dialog_joint_member_success, null, false);
    // The root must be a ConstraintLayout; each findViewById result is cast to the parameter type
    // it fills.
    return new DialogJointMemberSuccessBinding(
        (ConstraintLayout) root, root.findViewById(R.id.award_image), root.findViewById(R.id.close_image),
        root.findViewById(R.id.user_text), root.findViewById(R.id.value_text),
        root.findViewById(R.id.give_text), root.findViewById(R.id.give_value_text));
  }
}
