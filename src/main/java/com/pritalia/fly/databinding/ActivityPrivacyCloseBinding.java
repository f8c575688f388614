/*
 * Gives typed access to the activity_privacy_close layout under a LinearLayout root. bind requires
 * four child views by ID and throws on the first missing one. The constructor stores them, aliases
 * two of them, and fills fl with a lookup of its own that bind does not check.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

/** Binding for activity_privacy_close.xml */
public final class ActivityPrivacyCloseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * VerifyCodeView comes from com.melvitix.tools. Its input handling is defined there, not here.
     */
    @NonNull
    public final VerifyCodeView codeView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Holds the view found under R.id.tv_next; tvNext is the same object.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final VerifyCodeView et;

    /**
     * Filled at construction from R.id.fl on rootLayout, separately from contentFrame, which came
     * from R.id.contentFrame.
     */
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TextView tvNext;

    public ActivityPrivacyCloseBinding(@NonNull LinearLayout rootLayout,
            @NonNull VerifyCodeView codeView, @NonNull FrameLayout contentFrame,
            @NonNull ImageView closeIcon, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.codeView = codeView;
        this.contentFrame = contentFrame;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        // et is the same VerifyCodeView as codeView.
        this.et = codeView;
        // This lookup is not among bind's checks, so a layout without R.id.fl still produces a
        // binding and fl gets whatever findViewById returns.
        this.fl = rootLayout.findViewById(R.id.fl);
        this.tvNext = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPrivacyCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so inflate returns the layout root. Attaching with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_privacy_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyCloseBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and breaks on null, so the throw after the block
        // names the first missing ID, for example one ending in id/tv_next.
        missingId: {
            id = R.id.codeView;
            VerifyCodeView codeView = rootView.findViewById(id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityPrivacyCloseBinding((LinearLayout) rootView, codeView, contentFrame, closeIcon, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
