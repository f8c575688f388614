package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to the two buttons and the content text of the new edition tips dialog.
 */
public final class DialogTipsNewEditionBinding implements ViewBinding
{
    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final FrameLayout rootLayout;

    public DialogTipsNewEditionBinding( @NonNull FrameLayout rootLayout, @NonNull Button positiveButton, @NonNull Button negativeButton, @NonNull TextView contentText )
    {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the frame passed in first, since ViewBinding requires a single root view.
        return rootLayout;
    }
}
