package com.pritalia.fly.databinding;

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
    /**
     * Root LinearLayout of the privacy close screen.
     */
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

    @NonNull
    public final TextView messageText;

    /**
     * Arguments are stored positionally. codeView comes second, directly after the root.
     */
    public ActivityPrivacyCloseBinding(@NonNull LinearLayout rootLayout,
            @NonNull VerifyCodeView codeView, @NonNull FrameLayout contentFrame,
            @NonNull ImageView closeIcon, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.codeView = codeView;
        this.contentFrame = contentFrame;
        this.closeIcon = closeIcon;
        this.messageText = messageText;
    }

    /**
     * Returns rootLayout, the first argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
