/*
 * Gives typed access to the activity_message_details layout under a RelativeLayout root. bind
 * finds seven child views by ID in order and throws on the first missing one. The constructor
 * stores each under two names, so the fifteen fields hold eight distinct objects, the root
 * included.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

/** Binding for activity_message_details.xml */
public final class ActivityMessageDetailsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found under R.id.fl; fl is the same object.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView backIcon;

    /**
     * Found under R.id.more_icon and also exposed as ivOfficial.
     */
    @NonNull
    public final ImageView moreIcon;

    /**
     * RoundImageView comes from com.melvitix.tools, unlike the plain ImageView icons above it.
     */
    @NonNull
    public final RoundImageView avatarImage;

    /**
     * Holds the view found under R.id.name_text, also exposed as tvContent.
     */
    @NonNull
    public final TextView contentText;

    /**
     * Holds the view found under R.id.author_text, also exposed as tvName.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Holds the view found under R.id.btn_action, also exposed as tvTime.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final RoundImageView riv;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * contentText, nameText and timeText are three TextViews matched by position only. Swapping
     * them compiles but binds the wrong views.
     */
    public ActivityMessageDetailsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView backIcon,
            @NonNull ImageView moreIcon, @NonNull RoundImageView avatarImage,
            @NonNull TextView contentText, @NonNull TextView nameText,
            @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        // The aliases copy references already stored above, so each pair names one view and no
        // further lookup is made.
        this.fl = contentFrame;
        this.ivBack = backIcon;
        this.ivOfficial = moreIcon;
        this.riv = avatarImage;
        this.tvContent = contentText;
        this.tvName = nameText;
        this.tvTime = timeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout root comes back for bind. Attaching with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_message_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and breaks on null, and the throw below names that ID, for example one
        // ending in id/author_text when that TextView is missing.
        missingId: {
            id = R.id.fl;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.more_icon;
            ImageView moreIcon = rootView.findViewById(id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            // R.id.avatar_image must refer to a RoundImageView, or the assignment throws
            // ClassCastException.
            RoundImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            // The three TextView lookups feed contentText, nameText and timeText in that order,
            // from the IDs name_text, author_text and btn_action.
            id = R.id.name_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.author_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.btn_action;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityMessageDetailsBinding((RelativeLayout) rootView, contentFrame, backIcon, moreIcon, avatarImage, contentText, nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
