/*
 * Ties the views of the activity_comic_read layout to typed fields through the androidx
 * ViewBinding contract. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up 23 child views by id in a fixed order and passes them all to the
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance exists only when every child was found.
 * An instance holds only view references: it keeps no other state and registers no listeners.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView;
import com.pritalia.fly.mvvm.view.widget.CouponFloatView;
import com.pritalia.fly.mvvm.view.widget.DragFloatActionView;

/** Binding for activity_comic_read.xml */
public final class ActivityComicReadBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type. It is reached only through
   * getRoot, not as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the refreshLayout id, not under an id named springLayout, so the field name and
   * the layout id differ here.
   */
  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final ComicReadRecyclerView recyclerView;

  /**
   * Declared as a plain View, so callers get only the base View API, whatever class the layout
   * uses for it.
   */
  @NonNull
  public final View nightMask;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final FrameLayout lyAd;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final LinearLayout llBrightnessPanel;

  @NonNull
  public final ImageView ivBrightnessMode;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final DragFloatActionView dragView;

  @NonNull
  public final CouponFloatView floatCoupon;

  public ActivityComicReadBinding(@NonNull FrameLayout rootView,
      @NonNull SpringLayout springLayout,
      @NonNull ComicReadRecyclerView recyclerView,
      @NonNull View nightMask,
      @NonNull FrameLayout llAd,
      @NonNull FrameLayout lyAd,
      @NonNull FrameLayout topBar,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle,
      @NonNull LinearLayout llProgress,
      @NonNull TextView tvProgress,
      @NonNull SeekBar sbProgress,
      @NonNull LinearLayout llBrightnessPanel,
      @NonNull ImageView ivBrightnessMode,
      @NonNull SeekBar sbBrightness,
      @NonNull ImageView ivNight,
      @NonNull LinearLayout bottomBar,
      @NonNull ImageView ivCatalog,
      @NonNull ImageView ivProgress,
      @NonNull ImageView ivBrightness,
      @NonNull EditText etComment,
      @NonNull ImageView ivSend,
      @NonNull DragFloatActionView dragView,
      @NonNull CouponFloatView floatCoupon) {
    this.rootView = rootView;
    this.springLayout = springLayout;
    this.recyclerView = recyclerView;
    this.nightMask = nightMask;
    this.llAd = llAd;
    this.lyAd = lyAd;
    this.topBar = topBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.llProgress = llProgress;
    this.tvProgress = tvProgress;
    this.sbProgress = sbProgress;
    this.llBrightnessPanel = llBrightnessPanel;
    this.ivBrightnessMode = ivBrightnessMode;
    this.sbBrightness = sbBrightness;
    this.ivNight = ivNight;
    this.bottomBar = bottomBar;
    this.ivCatalog = ivCatalog;
    this.ivProgress = ivProgress;
    this.ivBrightness = ivBrightness;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.dragView = dragView;
    this.floatCoupon = floatCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached anywhere, so the caller must place getRoot() itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens explicitly below. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_comic_read, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityComicReadBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. When a null check breaks out of the block, it
    // names exactly the view that was missing.
    int id;
    // The labeled block lets every null check jump past the constructor call straight to the
    // throw, with no nesting. The block can only be left by that break or by the return.
    missingId: {
      id = R.id.refreshLayout;
      // findViewById searches rootView and all its descendants. Its generic result is cast on
      // assignment, so a view with this id but an incompatible class throws ClassCastException
      // here instead of returning null.
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ComicReadRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nightMask;
      View nightMask = rootView.findViewById(id);
      if (nightMask == null) {
        break missingId;
      }

      id = R.id.llAd;
      FrameLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.lyAd;
      FrameLayout lyAd = rootView.findViewById(id);
      if (lyAd == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.llBrightnessPanel;
      LinearLayout llBrightnessPanel = rootView.findViewById(id);
      if (llBrightnessPanel == null) {
        break missingId;
      }

      id = R.id.ivBrightnessMode;
      ImageView ivBrightnessMode = rootView.findViewById(id);
      if (ivBrightnessMode == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      SeekBar sbBrightness = rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = rootView.findViewById(id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ivCatalog;
      ImageView ivCatalog = rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivBrightness;
      ImageView ivBrightness = rootView.findViewById(id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragFloatActionView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.floatCoupon;
      CouponFloatView floatCoupon = rootView.findViewById(id);
      if (floatCoupon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all 23 lookups succeed. If the root is any
      // other type, this throws ClassCastException.
      return new ActivityComicReadBinding((FrameLayout) rootView, springLayout, recyclerView, nightMask, llAd, lyAd, topBar, ivBack, tvTitle, llProgress, tvProgress, sbProgress, llBrightnessPanel, ivBrightnessMode, sbBrightness, ivNight, bottomBar, ivCatalog, ivProgress, ivBrightness, etComment, ivSend, dragView, floatCoupon);
    }
    // getResourceName turns the numeric id into its full resource name, and that name is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, if both nightMask and ivSend are absent, the message names nightMask, because
    // it is looked up fourth and ivSend twenty-second.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
