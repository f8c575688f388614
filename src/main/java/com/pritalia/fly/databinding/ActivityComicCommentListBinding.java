/*
 * Holds typed references to the 24 required views of activity_comic_comment_list under the
 * one-letter field names b to y. inflate builds the tree and passes it to bind. bind looks the ids
 * up for b through y in order and hands the views to the constructor, or throws naming the first
 * missing id. getRoot returns the ConstraintLayout root.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;
import com.pritalia.fly.R;

/** Binding for activity_comic_comment_list.xml */
public final class ActivityComicCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout b;

  @NonNull
  public final View c;

  @NonNull
  public final EditText d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final SpringLayout o;

  @NonNull
  public final TagView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final View u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  /**
   * Parameters run b to y in the same order as the fields and as bind's lookups; a wrong order
   * among the many View or TextView parameters still compiles but binds the wrong views.
   */
  public ActivityComicCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout b,
      @NonNull View c,
      @NonNull EditText d,
      @NonNull View e,
      @NonNull View f,
      @NonNull View g,
      @NonNull View h,
      @NonNull ImageView i,
      @NonNull View j,
      @NonNull View k,
      @NonNull View l,
      @NonNull View m,
      @NonNull RecyclerView n,
      @NonNull SpringLayout o,
      @NonNull TagView p,
      @NonNull TextView q,
      @NonNull TextView r,
      @NonNull TextView s,
      @NonNull TextView t,
      @NonNull View u,
      @NonNull TextView v,
      @NonNull TextView w,
      @NonNull View x,
      @NonNull View y) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comic_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicCommentListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.b;
      AppBarLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      // Lookups typed as plain View accept any view under the id; typed ones such as EditText,
      // RecyclerView or SpringLayout throw ClassCastException on a type mismatch instead of
      // breaking out.
      id = R.id.c;
      View c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      // Here three ids differ from their field names: layout_hot, layout_new and iv_back fill f, g
      // and h. tv_send fills u further down, and every other id matches its field.
      id = R.id.layout_hot;
      View f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.layout_new;
      View g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      View j = rootView.findViewById(id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      View k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      View l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      RecyclerView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      // A HorizontalSpringLayout under this id would also pass, since it extends SpringLayout.
      id = R.id.o;
      SpringLayout o = rootView.findViewById(id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TagView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = rootView.findViewById(id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = rootView.findViewById(id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      // tv_send is looked up as a plain View, so any view type under it is accepted.
      id = R.id.tv_send;
      View u = rootView.findViewById(id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = rootView.findViewById(id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      View x = rootView.findViewById(id);
      if (x == null) {
        break missingId;
      }

      // This is the last of the 24 lookups; reaching the return below means every id was found.
      id = R.id.y;
      View y = rootView.findViewById(id);
      if (y == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityComicCommentListBinding((ConstraintLayout) rootView, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y);
    }
    // The message carries the full package-qualified resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
