/*
 * Binds the fragment_message_interact layout, whose root is itself a SpringLayout. bind looks up a
 * LinearLayout and a RecyclerView by id, throwing a NullPointerException naming the first one
 * absent. It then uses the root view both as rootLayout and as springLayout. inflate builds the
 * tree and delegates to bind. R is referred to by its full name, since this file imports no R
 * class.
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

public final class FragmentMessageInteractBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView listRecyclerView;

    /**
     * After bind, this field holds the same object as rootLayout.
     */
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Typed SpringLayout instead of a generic ViewGroup, so getRoot() returns a view that
     * SpringLayout-specific code can cast back.
     */
    @NonNull
    public final SpringLayout rootLayout;

    public FragmentMessageInteractBinding( @NonNull SpringLayout rootLayout, @NonNull LinearLayout listContainer, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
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
    public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent used only for layout params. The attachToParent branch
        // then adds the root, which requires parent to be non-null.
        View root = inflater.inflate(com.pritalia.fly.R.layout.fragment_message_interact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root SpringLayout carries the id springLayout, so both fields hold the same view.
     */
    @NonNull
    public static FragmentMessageInteractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only listContainer and listRecyclerView go through the missing-id path. A failure in
            // either reports that id.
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

            // No lookup is made for the spring layout. rootView is cast directly, so a root of any
            // other type throws a ClassCastException instead of a missing-id error.
            SpringLayout springLayout = (SpringLayout) rootView;
            // The same object is passed twice: as the root and as the springLayout argument.
            return new FragmentMessageInteractBinding(springLayout, listContainer, listRecyclerView, springLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
