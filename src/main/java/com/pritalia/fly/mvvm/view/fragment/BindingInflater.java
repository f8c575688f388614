/*
 * Inflates the home category screen's layout with no parent and builds a
 * FragmentHomeCategoryBinding from its child views. The shared INSTANCE exposes this to Kotlin
 * code as a one-argument function reference. invoke looks up each required child view in a fixed
 * order and stops at the first one that is missing. It then throws a NullPointerException naming
 * that view's resource entry. To add a view to the binding, add a lookup step that sets missingId
 * first, and pass the view to the constructor in its argument position.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.fly.databinding.FragmentHomeCategoryBinding;
import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * A single shared instance: the class declares no fields of its own, so HomeCategoryFragment
    * reuses this object instead of creating one per fragment.
    */
   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      // Describes the referenced function to the Kotlin runtime: arity 1, matching the single
      // LayoutInflater argument of invoke, with the binding class as owner and its static inflate
      // method's name and JVM signature.
      super(1, FragmentHomeCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/FragmentHomeCategoryBinding;", 0);
   }

   @Override
   public Object invoke(Object o) {
      LayoutInflater inflater = (LayoutInflater) o;
      // Fails fast with a Kotlin null-check exception if the caller passes null, before any
      // inflation happens.
      Intrinsics.checkNotNullParameter(inflater, "p1");
      // Inflated with a null parent and attachToParent false, so the returned root is detached and
      // the caller decides where it goes.
      View view = inflater.inflate(2131427471, null, false);
      // Holds the id of the view being looked up, reported if it is missing
      int missingId = 2131230734;
      AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(2131230734);
      if (appBarLayout != null) {
         // Each step updates missingId before its lookup, so when any lookup returns null,
         // missingId still holds exactly that view's id as control falls out of the nested ifs to
         // the throw.
         missingId = 2131230873;
         ConstraintLayout cl = (ConstraintLayout) view.findViewById(2131230873);
         if (cl != null) {
            missingId = 2131230991;
            FrameLayout fl = (FrameLayout) view.findViewById(2131230991);
            if (fl != null) {
               missingId = 2131231104;
               ImageView ivExpand = (ImageView) view.findViewById(2131231104);
               if (ivExpand != null) {
                  missingId = 2131231804;
                  LinearLayout ll = (LinearLayout) view.findViewById(2131231804);
                  if (ll != null) {
                     missingId = 2131231816;
                     LinearLayout bottomContainer = (LinearLayout) view.findViewById(2131231816);
                     if (bottomContainer != null) {
                        missingId = 2131231949;
                        SpaceRecyclerView rv = (SpaceRecyclerView) view.findViewById(2131231949);
                        if (rv != null) {
                           missingId = 2131231950;
                           RecyclerView rv1 = (RecyclerView) view.findViewById(2131231950);
                           if (rv1 != null) {
                              missingId = 2131231951;
                              RecyclerView rv2 = (RecyclerView) view.findViewById(2131231951);
                              if (rv2 != null) {
                                 missingId = 2131231952;
                                 RecyclerView rv3 = (RecyclerView) view.findViewById(2131231952);
                                 if (rv3 != null) {
                                    missingId = 2131231953;
                                    RecyclerView rv4 = (RecyclerView) view.findViewById(2131231953);
                                    if (rv4 != null) {
                                       missingId = 2131232025;
                                       SpringLayout springLayout = (SpringLayout) view.findViewById(2131232025);
                                       if (springLayout != null) {
                                          missingId = 2131232181;
                                          TextView tvCheck = (TextView) view.findViewById(2131232181);
                                          if (tvCheck != null) {
                                             // Reached only when all thirteen child lookups
                                             // succeed; the root is cast to LinearLayout, so a
                                             // layout whose root is another view type throws
                                             // ClassCastException here.
                                             return new FragmentHomeCategoryBinding((LinearLayout) view,
                                                     appBarLayout, cl, fl, ivExpand, ll, bottomContainer,
                                                     rv, rv1, rv2, rv3, rv4, springLayout, tvCheck);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; getResourceName turns the saved id into its
      // package:type/entry name for the message, and itself throws Resources.NotFoundException for
      // an id it cannot resolve.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
