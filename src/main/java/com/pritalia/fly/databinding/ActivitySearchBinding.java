package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * The largest binding here. springScroll and icon are taken by the constructor but dropped, so
 * code needing them must find them under rootView.
 */
public final class ActivitySearchBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final LinearLayout containerThird;

  @NonNull
  public final LinearLayout containerFourth;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SpaceRecyclerView spaceList;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final SpringLayout spring;

  @NonNull
  public final TagView tag;

  @NonNull
  public final TextView text;

  /**
   * Nineteen positional arguments, many of one type: four LinearLayouts, three ImageViews, two
   * RecyclerViews. A misordered call still compiles, so keep callers aligned with this signature.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull SpringScrollView springScroll, @NonNull EditText search,
      @NonNull FrameLayout frame, @NonNull ImageView icon, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull LinearLayout containerFirst,
      @NonNull FrameLayout frameSecond, @NonNull LinearLayout containerSecond,
      @NonNull LinearLayout containerThird, @NonNull LinearLayout containerFourth,
      @NonNull NestedScrollView scroll, @NonNull SpaceRecyclerView spaceList,
      @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
      @NonNull SpringLayout spring, @NonNull TagView tag, @NonNull TextView text) {
    // Only seventeen of the nineteen arguments are kept; springScroll and icon are skipped on
    // purpose here, so their absence below is expected.
    this.rootView = rootView;
    this.search = search;
    this.frame = frame;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.containerFirst = containerFirst;
    this.frameSecond = frameSecond;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.containerFourth = containerFourth;
    this.scroll = scroll;
    this.spaceList = spaceList;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.spring = spring;
    this.tag = tag;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
