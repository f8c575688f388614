/*
 * Ties the views of the activity_download_comic_read layout to typed fields through the
 * ViewBinding contract. The inflate overloads build the view tree and pass the root to bind. bind
 * resolves 24 child ids in order and throws on the first one that is absent. The constructor
 * stores the found views under generic names that follow the ids, and stores many of them a second
 * time under descriptive names. As a result several fields point at one object: bottomBar,
 * bottomLl and linearLayout are the same view, as are recyclerView and crrv, and topBar, topFl and
 * frameLayout2. A change made through one name is seen through all its aliases.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.ComicReadRecyclerView;

/** Binding for activity_download_comic_read.xml */
public final class ActivityDownloadComicReadBinding implements ViewBinding {
  /**
   * Must be the layout's root FrameLayout, because bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a View, but holds the same LinearLayout as bottomLl and linearLayout. Use bottomLl
   * when LinearLayout methods are needed.
   */
  @NonNull
  public final View bottomBar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ConstraintLayout clBrightness;

  /**
   * The same ComicReadRecyclerView object as recyclerView, keeping its specific type here.
   */
  @NonNull
  public final ComicReadRecyclerView crrv;

  @NonNull
  public final ImageView ivActionEnd;

  @NonNull
  public final ImageView ivActionStart;

  /**
   * Holds the view found under download_comic_read_image_view, which is also stored in imageView.
   */
  @NonNull
  public final ImageView ivBrightnessMode;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout llBottomCenter;

  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Despite its ll prefix this is a FrameLayout: the download_comic_read_frame_layout view, which
   * is also stored in frameLayout.
   */
  @NonNull
  public final FrameLayout llProgress;

  @NonNull
  public final LinearLayout llProgressEntry;

  /**
   * Holds the view found under find_view_by_id and is declared only as a View.
   */
  @NonNull
  public final View nightMask;

  /**
   * The same object as crrv, exposed through the narrower RecyclerView type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds seek_bar, while sbProgress holds seek_bar2. The constructor fixes this pairing, so
   * swapping those ids in the layout swaps the two controls.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final SpringLayout springLayout;

  /**
   * The same FrameLayout as topFl and frameLayout2, declared as a View.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final FrameLayout topFl;

  /**
   * Holds image_view8, declared only as a View, so ImageView methods need imageView8 or a cast.
   */
  @NonNull
  public final View topIvBack;

  @NonNull
  public final TextView topTvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * The generic-named fields from here down follow the lookup ids one to one. They share their
   * objects with the descriptive fields above.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * imageView3 and imageView4 are held only under these generic names; no descriptive field is
   * assigned from them.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters follow bind's lookup order, not the field order. Several share a type, such as
   * eight ImageViews and two SeekBars, so a reordered argument list still compiles but binds the
   * wrong views.
   */
  public ActivityDownloadComicReadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ComicReadRecyclerView crrv,
      @NonNull ImageView imageView,
      @NonNull ImageView imageView2,
      @NonNull ImageView imageView3,
      @NonNull ImageView imageView4,
      @NonNull ImageView imageView5,
      @NonNull ImageView imageView6,
      @NonNull ImageView imageView7,
      @NonNull FrameLayout frameLayout,
      @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBar2,
      @NonNull SpringLayout springLayout,
      @NonNull FrameLayout frameLayout2,
      @NonNull ImageView imageView8,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull View findViewById,
      @NonNull View findViewById2) {
    this.rootView = rootView;
    // bottomBar and bottomLl are both given linearLayout, and linearLayout is also stored under
    // its own name further down, so all three fields refer to one view.
    this.bottomBar = linearLayout;
    this.bottomLl = linearLayout;
    this.clBrightness = constraintLayout;
    this.crrv = crrv;
    this.ivActionEnd = imageView6;
    this.ivActionStart = imageView5;
    // Descriptive image fields do not follow the generic numbering. For example, ivBrightnessMode
    // gets imageView, ivNight gets imageView2, and ivActionStart gets imageView5.
    this.ivBrightnessMode = imageView;
    this.ivMask = imageView7;
    this.ivNight = imageView2;
    this.llBottomCenter = linearLayout4;
    this.llBrightness = linearLayout2;
    this.llNotice = linearLayout3;
    this.llProgress = frameLayout;
    this.llProgressEntry = linearLayout5;
    this.nightMask = findViewById;
    // Given crrv again, so recyclerView and crrv cannot diverge.
    this.recyclerView = crrv;
    this.sbBrightness = seekBar;
    this.sbProgress = seekBar2;
    this.springLayout = springLayout;
    // topBar and topFl are both given frameLayout2.
    this.topBar = frameLayout2;
    this.topFl = frameLayout2;
    this.topIvBack = imageView8;
    this.topTvName = textView;
    this.tvProgress = textView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.frameLayout = frameLayout;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.frameLayout2 = frameLayout2;
    this.imageView8 = imageView8;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadComicReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadComicReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; a non-null parent only lends its layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_download_comic_read, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadComicReadBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so on a break it identifies the missing view.
    int id;
    // Every failed null check breaks to the throw after the block. The constructor call is reached
    // only when all 24 lookups succeed.
    missingId: {
      id = R.id.linear_layout;
      // findViewById looks through rootView's whole subtree. A view with this id but of an
      // incompatible class fails with ClassCastException at this assignment.
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linear_layout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.crrv;
      ComicReadRecyclerView crrv = rootView.findViewById(id);
      if (crrv == null) {
        break missingId;
      }

      id = R.id.download_comic_read_image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.download_comic_read_image_view2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image_view4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_view6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.image_view7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.download_comic_read_frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar2;
      SeekBar seekBar2 = rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.springLayout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.image_view8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.download_comic_read_text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.download_comic_read_text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.find_view_by_id;
      View findViewById = rootView.findViewById(id);
      if (findViewById == null) {
        break missingId;
      }

      id = R.id.find_view_by_id2;
      View findViewById2 = rootView.findViewById(id);
      if (findViewById2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded; any other
      // root type throws ClassCastException.
      return new ActivityDownloadComicReadBinding((FrameLayout) rootView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, constraintLayout, crrv, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, frameLayout, seekBar, seekBar2, springLayout, frameLayout2, imageView8, textView, textView2, findViewById, findViewById2);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if both linear_layout3
    // and crrv are missing, the message names linear_layout3, because it is checked third and crrv
    // seventh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
