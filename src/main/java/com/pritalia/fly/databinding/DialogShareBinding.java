package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Final references into the share dialog layout. Each is set once in the constructor.
 */
public final class DialogShareBinding implements ViewBinding
{
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rootLayout;

    public DialogShareBinding( @NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView )
    {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the same frame on every call, typed as View for the ViewBinding contract.
        return rootLayout;
    }
}
