/*
 * Gives the question screen direct, typed handles on its views so they are found only once. A
 * caller either calls inflate, which builds the activity_question tree and passes it to bind, or
 * calls bind on a tree it already has. bind looks up each required child by ID and hands the full
 * set to the constructor, which stores them in final fields. If any ID is absent, bind throws
 * rather than return a partial binding, so a returned instance always holds every view.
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
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.ImmersiveLayout;

/** Binding for activity_question.xml */
public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. It has to be a ConstraintLayout, because bind casts
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View vUseful;

  @NonNull
  public final View vUseless;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImmersiveLayout immersiveLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores views that bind has already found. Some parameters fill two fields (imageView2 fills
   * icon1 and imageView2, textView fills tv and textView), so both names reach the same view
   * object.
   */
  public ActivityQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImmersiveLayout immersiveLayout,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView2,
      @NonNull ImageView imageView3,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView textView4,
      @NonNull View findViewById,
      @NonNull View findViewById2) {
    this.rootView = rootView;
    this.icon = imageView;
    this.icon1 = imageView2;
    this.ivBack = imageView3;
    this.tv = textView;
    this.tv1 = textView2;
    this.tvAnswer = textView3;
    this.tvQuestion = textView4;
    this.vUseful = findViewById;
    this.vUseless = findViewById2;
    this.constraintLayout = constraintLayout;
    this.immersiveLayout = immersiveLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Returns the root passed to the constructor, so a host can hand the whole inflated tree to the
   * framework through the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout root itself. The root is attached by hand just below, only if asked.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.cl_edit_info;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      // findViewById infers its return type from the assignment. A view of another type under
      // R.id.fl would fail here with ClassCastException, not with the missing-view error.
      ImmersiveLayout immersiveLayout = rootView.findViewById(id);
      if (immersiveLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.vUseful;
      View findViewById = rootView.findViewById(id);
      if (findViewById == null) {
        break missingId;
      }

      id = R.id.vUseless;
      View findViewById2 = rootView.findViewById(id);
      if (findViewById2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityQuestionBinding((ConstraintLayout) rootView, constraintLayout, immersiveLayout, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, findViewById, findViewById2);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tvAnswer produces a message ending in ":id/tvAnswer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
