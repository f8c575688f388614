/*
 * Binds the thirteen views of the dialog_version layout under a ConstraintLayout root, including
 * four ConstraintLayout Groups and a PercentView. Callers get the layout from either inflate
 * overload, which hands the root to bind. bind resolves each id in a fixed order and builds the
 * binding only once all are found; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.PercentView;

/** Binding for dialog_version.xml */
public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopy;

  /**
   * Group views do not draw themselves; they apply visibility to the views they reference. These
   * four fields therefore control sets of views rather than single widgets.
   */
  @NonNull
  public final Group gDownloaded;

  @NonNull
  public final Group gForceUpdate;

  @NonNull
  public final Group gPromptUpdate;

  @NonNull
  public final Group gUpdating;

  /**
   * A widget from this app's own mvvm.view.widget package. bind needs the view under
   * R.id.percentView to be that class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final PercentView percentView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * bind supplies all thirteen views positionally, so the parameter order here and at that call
   * must stay the same. Many share the TextView type and would still compile if swapped.
   */
  public DialogVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopy,
      @NonNull Group gDownloaded,
      @NonNull Group gForceUpdate,
      @NonNull Group gPromptUpdate,
      @NonNull Group gUpdating,
      @NonNull PercentView percentView,
      @NonNull TextView tvContent,
      @NonNull TextView tvLater,
      @NonNull TextView tvOk,
      @NonNull TextView tvProgress,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.gDownloaded = gDownloaded;
    this.gForceUpdate = gForceUpdate;
    this.gPromptUpdate = gPromptUpdate;
    this.gUpdating = gUpdating;
    this.percentView = percentView;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvOk = tvOk;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. The manual addView below keeps the returned
    // view as the layout root for bind, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block straight to the throw, skipping the constructor.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.gDownloaded;
      Group gDownloaded = rootView.findViewById(id);
      if (gDownloaded == null) {
        break missingId;
      }

      id = R.id.gForceUpdate;
      Group gForceUpdate = rootView.findViewById(id);
      if (gForceUpdate == null) {
        break missingId;
      }

      id = R.id.gPromptUpdate;
      Group gPromptUpdate = rootView.findViewById(id);
      if (gPromptUpdate == null) {
        break missingId;
      }

      id = R.id.gUpdating;
      Group gUpdating = rootView.findViewById(id);
      if (gUpdating == null) {
        break missingId;
      }

      id = R.id.percentView;
      PercentView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSub;
      TextView tvTitleSub = rootView.findViewById(id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when all thirteen ids resolved; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new DialogVersionBinding((ConstraintLayout) rootView, btnCopy, gDownloaded, gForceUpdate, gPromptUpdate, gUpdating, percentView, tvContent, tvLater, tvOk, tvProgress, tvTitle, tvTitleSub, tvUpgrade);
    }
    // id still names the failing lookup; a missing tvProgress gives a message ending in
    // id/tvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
