/*
 * Binds the fragment_message_system layout under a SpringLayout root. bind finds the list
 * container and the RecyclerView by id, in that order. A missing one produces a
 * NullPointerException with its resource name; otherwise the root serves as both rootLayout and
 * springLayout. inflate creates the tree and hands it to bind. R is always written with its
 * package name, as the file has no R import.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class FragmentMessageSystemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView listRecyclerView;

    /**
     * Refers to the same SpringLayout as rootLayout once bind has run.
     */
    @NonNull
    public final SpringLayout springLayout;

    /**
     * getRoot() returns this SpringLayout. Code holding the binding can use the field directly,
     * without a cast.
     */
    @NonNull
    public final SpringLayout rootLayout;

    public FragmentMessageSystemBinding( @NonNull SpringLayout rootLayout, @NonNull LinearLayout listContainer, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root, which bind then
        // casts to SpringLayout.
        View root = inflater.inflate(com.pritalia.fly.R.layout.fragment_message_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root SpringLayout carries the id springLayout, so both fields hold the same view.
     */
    @NonNull
    public static FragmentMessageSystemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both listContainer and listRecyclerView are missing, the message names only
            // listContainer, since the labeled block exits at the first null.
            id = com.pritalia.fly.R.id.listContainer;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = com.pritalia.fly.R.id.listRecyclerView;
            RecyclerView listRecyclerView = rootView.findViewById(id);
            if (listRecyclerView == null) {
                break missingId;
            }

            // rootView is taken as the spring layout without any findViewById. The cast throws a
            // ClassCastException when the root is another type.
            SpringLayout springLayout = (SpringLayout) rootView;
            return new FragmentMessageSystemBinding(springLayout, listContainer, listRecyclerView, springLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
