/*
 * Keeps typed references into the joint_member_fragment layout, whose root is a ConstraintLayout.
 * bind looks up every listed child by ID in a fixed order and throws on the first that is absent.
 * When all are found, it passes them to the constructor in that same order. The constructor then
 * copies a subset of those arguments into the public fields. The inflate overloads produce the
 * tree and defer to bind, so every route to an instance goes through the same checks.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.pritalia.fly.R;

/** Binding for joint_member_fragment.xml */
public final class JointMemberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the idView argument, the view found under R.id.first_view, so it refers to the
   * same view as the idView field.
   */
  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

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
  public final ImageView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final SpringScrollView n;

  @NonNull
  public final SpringLayout o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final View t;

  @NonNull
  public final View u;

  @NonNull
  public final View v;

  @NonNull
  public final TextView w;

  @NonNull
  public final View x;

  /**
   * Set from the id48 argument, which bind fills from the lookup of R.id.id48.
   */
  @NonNull
  public final TextView tvCountdown;

  /**
   * Holds the same view as b: both are assigned from the constructor's idView argument.
   */
  @NonNull
  public final View idView;

  /**
   * Arguments follow the order of the lookups in bind. Each is named after its position in that
   * order, not after the field that receives it. Several fields are declared as View, so they can
   * take the ConstraintLayout, FrameLayout and ImageView arguments passed to them.
   */
  public JointMemberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View idView,
      @NonNull View id2,
      @NonNull ImageView id4,
      @NonNull ImageView id6,
      @NonNull ConstraintLayout id8,
      @NonNull ConstraintLayout id10,
      @NonNull Group id12,
      @NonNull FrameLayout id14,
      @NonNull FrameLayout id16,
      @NonNull Guideline id18,
      @NonNull ImageView id20,
      @NonNull ImageView id22,
      @NonNull ImageView id24,
      @NonNull ImageView id26,
      @NonNull ImageView id28,
      @NonNull ImageView id30,
      @NonNull ImageView id32,
      @NonNull TextView id34,
      @NonNull SpringScrollView id36,
      @NonNull SpringLayout id38,
      @NonNull TextView id40,
      @NonNull TextView id42,
      @NonNull TextView id44,
      @NonNull TextView id46,
      @NonNull TextView id48,
      @NonNull TextView id50,
      @NonNull TextView id52,
      @NonNull TextView id54,
      @NonNull TextView id56,
      @NonNull TextView id58,
      @NonNull TextView id60,
      @NonNull TextView id62,
      @NonNull TextView id64) {
    this.rootView = rootView;
    // Field letters do not follow argument numbers. For example, c takes id8, d takes the view
    // found under R.id.cl_edit_info, and e takes the one under R.id.fl. Check this mapping before
    // changing either the field list or the argument list.
    this.b = idView;
    this.c = id8;
    this.d = id10;
    this.e = id14;
    this.f = id16;
    this.g = id20;
    this.h = id22;
    this.i = id24;
    this.j = id28;
    this.k = id30;
    this.l = id32;
    this.m = id34;
    this.n = id36;
    this.o = id38;
    this.p = id46;
    this.r = id50;
    this.s = id52;
    this.t = id54;
    this.u = id56;
    this.v = id58;
    this.w = id60;
    this.x = id64;
    this.tvCountdown = id48;
    this.idView = idView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JointMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JointMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created with the parent's layout params but not attached, and the addView below
    // attaches it only when attachToParent is true. A null parent in that case makes addView fail.
    View root = inflater.inflate(R.layout.joint_member_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JointMemberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below must succeed before the constructor is called; the first null breaks out
    // with id still set to that lookup's ID. For example, if every view up to R.id.id36 is found
    // but R.id.springLayout is not, id ends as R.id.springLayout and none of the later views are
    // looked up.
    missingId: {
      // The first lookup uses R.id.first_view, so a tree without that view fails here before any
      // other child is searched for.
      id = R.id.first_view;
      View idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.id2;
      View id2 = rootView.findViewById(id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id4;
      ImageView id4 = rootView.findViewById(id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.id6;
      ImageView id6 = rootView.findViewById(id);
      if (id6 == null) {
        break missingId;
      }

      id = R.id.id8;
      ConstraintLayout id8 = rootView.findViewById(id);
      if (id8 == null) {
        break missingId;
      }

      id = R.id.cl_edit_info;
      ConstraintLayout id10 = rootView.findViewById(id);
      if (id10 == null) {
        break missingId;
      }

      id = R.id.id12;
      Group id12 = rootView.findViewById(id);
      if (id12 == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout id14 = rootView.findViewById(id);
      if (id14 == null) {
        break missingId;
      }

      id = R.id.id16;
      FrameLayout id16 = rootView.findViewById(id);
      if (id16 == null) {
        break missingId;
      }

      id = R.id.id18;
      Guideline id18 = rootView.findViewById(id);
      if (id18 == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView id20 = rootView.findViewById(id);
      if (id20 == null) {
        break missingId;
      }

      id = R.id.id22;
      ImageView id22 = rootView.findViewById(id);
      if (id22 == null) {
        break missingId;
      }

      id = R.id.id24;
      ImageView id24 = rootView.findViewById(id);
      if (id24 == null) {
        break missingId;
      }

      id = R.id.icon_icon;
      ImageView id26 = rootView.findViewById(id);
      if (id26 == null) {
        break missingId;
      }

      id = R.id.id28;
      ImageView id28 = rootView.findViewById(id);
      if (id28 == null) {
        break missingId;
      }

      id = R.id.id30;
      ImageView id30 = rootView.findViewById(id);
      if (id30 == null) {
        break missingId;
      }

      id = R.id.id32;
      ImageView id32 = rootView.findViewById(id);
      if (id32 == null) {
        break missingId;
      }

      id = R.id.id34;
      TextView id34 = rootView.findViewById(id);
      if (id34 == null) {
        break missingId;
      }

      id = R.id.id36;
      SpringScrollView id36 = rootView.findViewById(id);
      if (id36 == null) {
        break missingId;
      }

      // Typed as SpringLayout, so a view under this ID of another class fails on assignment with
      // ClassCastException rather than through the missing-ID path.
      id = R.id.springLayout;
      SpringLayout id38 = rootView.findViewById(id);
      if (id38 == null) {
        break missingId;
      }

      id = R.id.id40;
      TextView id40 = rootView.findViewById(id);
      if (id40 == null) {
        break missingId;
      }

      id = R.id.id42;
      TextView id42 = rootView.findViewById(id);
      if (id42 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView id44 = rootView.findViewById(id);
      if (id44 == null) {
        break missingId;
      }

      id = R.id.id46;
      TextView id46 = rootView.findViewById(id);
      if (id46 == null) {
        break missingId;
      }

      id = R.id.id48;
      TextView id48 = rootView.findViewById(id);
      if (id48 == null) {
        break missingId;
      }

      id = R.id.id50;
      TextView id50 = rootView.findViewById(id);
      if (id50 == null) {
        break missingId;
      }

      id = R.id.id52;
      TextView id52 = rootView.findViewById(id);
      if (id52 == null) {
        break missingId;
      }

      id = R.id.id54;
      TextView id54 = rootView.findViewById(id);
      if (id54 == null) {
        break missingId;
      }

      id = R.id.id56;
      TextView id56 = rootView.findViewById(id);
      if (id56 == null) {
        break missingId;
      }

      id = R.id.id58;
      TextView id58 = rootView.findViewById(id);
      if (id58 == null) {
        break missingId;
      }

      id = R.id.id60;
      TextView id60 = rootView.findViewById(id);
      if (id60 == null) {
        break missingId;
      }

      id = R.id.id62;
      TextView id62 = rootView.findViewById(id);
      if (id62 == null) {
        break missingId;
      }

      id = R.id.id64;
      TextView id64 = rootView.findViewById(id);
      if (id64 == null) {
        break missingId;
      }

      // Arguments go in lookup order to match the constructor's parameters. The root cast needs a
      // ConstraintLayout root.
      return new JointMemberFragmentBinding((ConstraintLayout) rootView, idView, id2, id4, id6, id8, id10, id12, id14, id16, id18, id20, id22, id24, id26, id28, id30, id32, id34, id36, id38, id40, id42, id44, id46, id48, id50, id52, id54, id56, id58, id60, id62, id64);
    }
    // Reached only by a break, so id holds the first missing view's ID; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
