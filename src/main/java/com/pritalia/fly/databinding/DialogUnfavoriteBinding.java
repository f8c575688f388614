/*
 * Binds the dialog_unfavorite layout. bind requires six ids, in order, under a FrameLayout root
 * and throws a NullPointerException naming the first one that is absent. When all are present, it
 * hands every view to the constructor. The constructor keeps the root and two text views, so the
 * remaining lookups only act as presence and type checks on the layout.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogUnfavoriteBinding implements ViewBinding
{
    /**
     * Holds the view that bind finds under R.id.tv_message.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the view that bind finds under R.id.un_favorite.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * cancelText, iconImage, footerText and dividerView are required by bind but not stored.
     * Reaching them later means a fresh lookup on getRoot().
     */
    public DialogUnfavoriteBinding( @NonNull FrameLayout rootLayout, @NonNull TextView cancelText, @NonNull ImageView iconImage, @NonNull TextView footerText, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull View dividerView )
    {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogUnfavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnfavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unfavorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnfavoriteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            // The view under R.id.close has to be a TextView. A view of another type fails the
            // cast here with a ClassCastException rather than producing the missing-id error.
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.un_favorite;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.view;
            // dividerView is typed as a plain View, so any view type under R.id.view passes this
            // check.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            return new DialogUnfavoriteBinding((FrameLayout) rootView, cancelText, iconImage, footerText, titleText, messageText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
