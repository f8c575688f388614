/*
 * Builds the typed view binding for the free-comics home screen from a LayoutInflater. A single
 * shared instance acts as a one-argument function reference to FragmentHomeFreeBinding.inflate. It
 * inflates the layout and looks up three required child views in turn. It then either wraps them
 * with the root in a binding or throws, naming the first view that was not found.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.FragmentHomeFreeBinding;
import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HomeFreeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final HomeFreeBindingInflater INSTANCE = new HomeFreeBindingInflater();
    
    public HomeFreeBindingInflater() {
        // Arity 1, the owning class, the method name and the JVM signature describe the referenced
        // inflate method.
        super(1,
                FragmentHomeFreeBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/FragmentHomeFreeBinding;",
                0);
    }
    
    @Override
    public Object invoke(Object o) {
        LayoutInflater p1 = (LayoutInflater) o;
        // There is no parent and no attach, so the root comes back detached for the caller to add.
        View rootView = p1.inflate(R.layout.fragment_home_free, null, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that was missing.
        int id = R.id.fl;
        FrameLayout fl = rootView.findViewById(id);
        if (fl != null) {
            id = R.id.rv;
            SpaceRecyclerView rv = rootView.findViewById(id);
            if (rv != null) {
                id = R.id.springLayout;
                SpringLayout springLayout = rootView.findViewById(id);
                if (springLayout != null) {
                    return new FragmentHomeFreeBinding((LinearLayout) rootView,
                            fl,
                            rv,
                            springLayout);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
