/*
 * Gives the reimburse screen typed handles on its views: a FrameLayout, several TextViews, two
 * EditText inputs and a SpringLayout. inflate builds the activity_reimburse tree and delegates to
 * bind, and callers that already hold a tree can call bind directly. bind fetches each child by ID
 * in a fixed order, stops at the first one missing and throws, and otherwise passes all nine to
 * the constructor. The fields are final and set once, so a newly inflated tree needs a new
 * binding.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

/** Binding for activity_reimburse.xml */
public final class ActivityReimburseBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStretch;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Declared as a TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final SpringLayout sl;

  public ActivityReimburseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fl,
      @NonNull TextView tvNickName,
      @NonNull TextView tvStretch,
      @NonNull TextView tvUseTime,
      @NonNull TextView btSubmit,
      @NonNull EditText edReason,
      @NonNull EditText edPhone,
      @NonNull TextView tvNum,
      @NonNull SpringLayout sl) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvNickName = tvNickName;
    this.tvStretch = tvStretch;
    this.tvUseTime = tvUseTime;
    this.btSubmit = btSubmit;
    this.edReason = edReason;
    this.edPhone = edPhone;
    this.tvNum = tvNum;
    this.sl = sl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimburseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately so that
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_reimburse, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimburseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error after a break names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvStretch;
      TextView tvStretch = rootView.findViewById(id);
      if (tvStretch == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      TextView btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.edReason;
      EditText edReason = rootView.findViewById(id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.edPhone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.sl;
      // The view under R.id.sl must be a SpringLayout. Any other type fails with
      // ClassCastException at this assignment.
      SpringLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast requires a ConstraintLayout.
      return new ActivityReimburseBinding((ConstraintLayout) rootView, fl, tvNickName, tvStretch, tvUseTime, btSubmit, edReason, edPhone, tvNum, sl);
    }
    // For example, if edPhone is absent, id still holds R.id.edPhone and the message ends in
    // ":id/edPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
