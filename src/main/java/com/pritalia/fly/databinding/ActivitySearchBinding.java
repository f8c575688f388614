/*
 * Gives typed access to the activity_search layout: a search field, its frame, icons, four
 * containers, a scroll view, three lists, a spring layout, a tag view and a text view. Both
 * inflate methods end in bind. bind looks up eighteen required ids in a fixed order, stops at the
 * first one missing and otherwise passes all the views to the constructor. Two of the required
 * views are checked but not kept in any field.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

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

  public ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull SpringScrollView springScroll, @NonNull EditText search,
      @NonNull FrameLayout frame, @NonNull ImageView icon, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull LinearLayout containerFirst,
      @NonNull FrameLayout frameSecond, @NonNull LinearLayout containerSecond,
      @NonNull LinearLayout containerThird, @NonNull LinearLayout containerFourth,
      @NonNull NestedScrollView scroll, @NonNull SpaceRecyclerView spaceList,
      @NonNull RecyclerView listFirst, @NonNull RecyclerView listSecond,
      @NonNull SpringLayout spring, @NonNull TagView tag, @NonNull TextView text) {
    // springScroll and icon are passed in but not stored. They only have to exist for bind to
    // succeed.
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

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that it is added at most once, below, when attachToParent
    // is true. That path calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a null result breaks out of the block with id naming the
    // view that was not found.
    int id;
    missingId: {
      // spring_scroll is checked first, although no field keeps it.
      id = R.id.spring_scroll;
      SpringScrollView springScroll = rootView.findViewById(id);
      if (springScroll == null) {
        break missingId;
      }
      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // frame is read from R.id.search_frame, not from an id called frame.
      id = R.id.search_frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.icon_first;
      ImageView iconFirst = rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }
      id = R.id.icon_second;
      ImageView iconSecond = rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }
      id = R.id.container_first;
      LinearLayout containerFirst = rootView.findViewById(id);
      if (containerFirst == null) {
        break missingId;
      }
      id = R.id.frame_second;
      FrameLayout frameSecond = rootView.findViewById(id);
      if (frameSecond == null) {
        break missingId;
      }
      id = R.id.container_second;
      LinearLayout containerSecond = rootView.findViewById(id);
      if (containerSecond == null) {
        break missingId;
      }
      id = R.id.container_third;
      LinearLayout containerThird = rootView.findViewById(id);
      if (containerThird == null) {
        break missingId;
      }
      id = R.id.container_fourth;
      LinearLayout containerFourth = rootView.findViewById(id);
      if (containerFourth == null) {
        break missingId;
      }
      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }
      // findViewById infers SpaceRecyclerView here, so if the view under space_list is some other
      // type, the implicit cast throws ClassCastException instead of returning null.
      id = R.id.space_list;
      SpaceRecyclerView spaceList = rootView.findViewById(id);
      if (spaceList == null) {
        break missingId;
      }
      id = R.id.list_first;
      RecyclerView listFirst = rootView.findViewById(id);
      if (listFirst == null) {
        break missingId;
      }
      id = R.id.list_second;
      RecyclerView listSecond = rootView.findViewById(id);
      if (listSecond == null) {
        break missingId;
      }
      id = R.id.spring;
      SpringLayout spring = rootView.findViewById(id);
      if (spring == null) {
        break missingId;
      }
      id = R.id.tag;
      TagView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // The views reach the constructor by position. Swapping two arguments of the same type, such
      // as listFirst and listSecond or two of the containers, still compiles, so the order must
      // match the parameter list. The root must also be a LinearLayout for the cast to succeed.
      return new ActivitySearchBinding((LinearLayout) rootView, springScroll, search, frame, icon,
          iconFirst, iconSecond, containerFirst, frameSecond, containerSecond, containerThird,
          containerFourth, scroll, spaceList, listFirst, listSecond, spring, tag, text);
    }
    // Example: if list_second is missing, the fifteenth lookup breaks out with id equal to
    // R.id.list_second, and the message names that id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
