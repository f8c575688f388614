/*
 * Holds views of a dialog, a divider, a ConstraintLayout Group and three texts, all supplied by
 * the caller through the constructor.
 */
package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class DialogDogRubFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Text fields do not follow parameter names: firstText takes firstText2, secondText takes
   * textView2 and thirdText takes the secondText parameter; the first firstText parameter, both
   * images, textView3 and view are not stored.
   */
  public DialogDogRubFaceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstText,
      @NonNull View divider, @NonNull ImageView max3Image, @NonNull ImageView max10Image,
      @NonNull Group group, @NonNull TextView firstText2, @NonNull TextView textView2,
      @NonNull TextView secondText, @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.group = group;
    this.firstText = firstText2;
    this.secondText = textView2;
    this.thirdText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
