/*
 * Binds the dialog_tips_new_edition layout. bind needs two Button ids and one TextView id under a
 * FrameLayout root and passes those views to the constructor. The constructor also exposes two of
 * them under second names. inflate builds the view tree and then delegates to bind, so both entry
 * points run the same presence checks.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

    /**
     * The same Button as negativeButton, found under R.id.negative_button. positiveButton has no
     * second name.
     */
    @NonNull
    public final Button bConfirm;

    /**
     * The same view as contentText, which bind reads from R.id.name_text.
     */
    @NonNull
    public final TextView tvContent;

    public DialogTipsNewEditionBinding( @NonNull FrameLayout rootLayout, @NonNull Button positiveButton, @NonNull Button negativeButton, @NonNull TextView contentText )
    {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.contentText = contentText;
        this.bConfirm = negativeButton;
        this.tvContent = contentText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogTipsNewEditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsNewEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tips_new_edition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsNewEditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.positive_button;
            Button positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negative_button;
            Button negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.name_text;
            // findViewById's generic result is cast to the variable's type. A view under this id
            // that is not a TextView therefore fails with a ClassCastException, not with the
            // missing-id message.
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            return new DialogTipsNewEditionBinding((FrameLayout) rootView, positiveButton, negativeButton, contentText);
        }
        // id is the last id assigned before the break, so the message names the first of
        // positive_button, negative_button and name_text that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
