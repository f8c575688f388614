/*
 * Exposes the views of the fragment_video layout, including a ViewPager2, a SpringLayout and a
 * nested ConstraintLayout, through typed fields. inflate creates the tree and passes its root to
 * bind. bind finds nine child views by id in a fixed order and then calls the constructor. A
 * missing view stops bind with a NullPointerException that names the id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

/** Binding for fragment_video.xml */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComicTitle;

  /**
   * Nested ConstraintLayout found by R.id.cl_open; it is separate from the private root of the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ImageView ivComicCover;

  /**
   * Found by R.id.refreshLayout and typed as SpringLayout.
   */
  @NonNull
  public final SpringLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vipButton;

  /**
   * vMask and vMaskBg are typed only as View, from R.id.v_mask and R.id.v_mask_bg.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final View vMaskBg;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Copies the references without checks; callers other than bind must ensure none is null.
   */
  public FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComicTitle,
      @NonNull ConstraintLayout clOpen,
      @NonNull ImageView ivComicCover,
      @NonNull SpringLayout refreshLayout,
      @NonNull TextView title,
      @NonNull TextView vipButton,
      @NonNull View vMask,
      @NonNull View vMaskBg,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tvComicTitle = tvComicTitle;
    this.clOpen = clOpen;
    this.ivComicCover = ivComicCover;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.vipButton = vipButton;
    this.vMask = vMask;
    this.vMaskBg = vMaskBg;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when every one of the nine ids is found under rootView.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvComicTitle;
      TextView tvComicTitle = rootView.findViewById(id);
      if (tvComicTitle == null) {
        break missingId;
      }

      id = R.id.cl_open;
      ConstraintLayout clOpen = rootView.findViewById(id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.ivComicCover;
      ImageView ivComicCover = rootView.findViewById(id);
      if (ivComicCover == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SpringLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipButton;
      TextView vipButton = rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_mask_bg;
      View vMaskBg = rootView.findViewById(id);
      if (vMaskBg == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Casts the root; a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here after all lookups passed.
      return new FragmentVideoBinding((ConstraintLayout) rootView, tvComicTitle, clOpen, ivComicCover, refreshLayout, title, vipButton, vMask, vMaskBg, vp2);
    }
    // id still holds the last id tried, which is the one that failed. For example, a missing vp2
    // is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
