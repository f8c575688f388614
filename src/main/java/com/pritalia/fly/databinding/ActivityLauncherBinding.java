/*
 * Gives typed access to the activity_launcher layout under a ConstraintLayout root. bind requires
 * three child views by ID and throws on the first missing one. The constructor stores them along
 * with the root, which it receives twice.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

/** Binding for activity_launcher.xml */
public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The same object as rootLayout. bind passes rootView for both, so contentLayout is not a
     * separate child view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * RoundImageView comes from com.melvitix.tools and differs in type from backgroundImage.
     */
    @NonNull
    public final RoundImageView logoImage;

    /**
     * Holds the view found under R.id.ivSplash.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * Holds the view found under R.id.tvName.
     */
    @NonNull
    public final TextView versionText;

    public ActivityLauncherBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull RoundImageView logoImage,
            @NonNull ImageView backgroundImage, @NonNull TextView versionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.versionText = versionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so inflate returns the layout root. Attaching with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first and breaks on null, so the throw below names the first missing
        // ID, for example one ending in id/ivSplash.
        missingId: {
            id = R.id.ivLogo;
            // R.id.ivLogo must refer to a RoundImageView, or the assignment from findViewById
            // throws ClassCastException.
            RoundImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ivSplash;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView versionText = rootView.findViewById(id);
            if (versionText == null) {
                break missingId;
            }

            // The root is cast twice to ConstraintLayout, once per parameter, and either cast
            // throws ClassCastException if the root has another type.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, logoImage, backgroundImage, versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
