/*
 * Binds the fragment_home_free layout, whose root is a LinearLayout. bind needs three views: a
 * FrameLayout, a SpaceRecyclerView and a SpringLayout. It throws a NullPointerException naming the
 * first one absent and otherwise builds the binding. The constructor stores them and adds fl and
 * rv as second names for the first two. inflate creates the tree and calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class FragmentHomeFreeBinding implements ViewBinding
{
    /**
     * Found under R.id.fl. The fl field holds the same view.
     */
    @NonNull
    public final FrameLayout emptyContainer;

    /**
     * Found under R.id.rv. rv holds the same SpaceRecyclerView.
     */
    @NonNull
    public final SpaceRecyclerView listRecyclerView;

    /**
     * It has no second name, so this is the only field reaching the view under R.id.springLayout.
     */
    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final SpaceRecyclerView rv;

    public FragmentHomeFreeBinding( @NonNull LinearLayout rootLayout, @NonNull FrameLayout emptyContainer, @NonNull SpaceRecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.emptyContainer = emptyContainer;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
        this.fl = emptyContainer;
        this.rv = listRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params while the view stays detached. The attachToParent
        // branch then decides whether to add it.
        View root = inflater.inflate(R.layout.fragment_home_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go fl, rv, springLayout. If fl and springLayout exist but rv does not, the
            // message names id/rv.
            id = R.id.fl;
            FrameLayout emptyContainer = rootView.findViewById(id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.rv;
            SpaceRecyclerView listRecyclerView = rootView.findViewById(id);
            if (listRecyclerView == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all three lookups succeed, so a wrong root type is
            // reported only for layouts that have every id.
            return new FragmentHomeFreeBinding((LinearLayout) rootView, emptyContainer, listRecyclerView, springLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
