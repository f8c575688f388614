/*
 * Binds the dialog_share layout to typed view fields. Either inflate method expands the layout and
 * hands its root to bind. bind checks the one required RecyclerView and builds the binding. The
 * constructor then fills the remaining fields by searching the FrameLayout root itself. Use
 * inflate when no view exists yet, or call bind on a view already inflated from this layout.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogShareBinding implements ViewBinding
{
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv;

    public DialogShareBinding( @NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView )
    {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        // contentLayout, iv and tv are never checked by bind. Each holds whatever
        // rootLayout.findViewById returns for its id, which is null when no view in the tree
        // carries that id.
        this.contentLayout = rootLayout.findViewById(R.id.contentLayout);
        this.iv = rootLayout.findViewById(R.id.iv);
        // rv is a second name for recyclerView. Both fields refer to one RecyclerView, so an
        // adapter set through either one is seen through the other.
        this.rv = recyclerView;
        this.tv = rootLayout.findViewById(R.id.tv);
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. The addView below attaches it only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a FrameLayout. Any other root type
            // fails here with a ClassCastException instead of reaching the missing-id message.
            return new DialogShareBinding((FrameLayout) rootView, recyclerView);
        }
        // This line is reached only through a break. id still holds the id whose lookup returned
        // null, and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
