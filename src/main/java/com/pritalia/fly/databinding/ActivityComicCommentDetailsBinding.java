/*
 * Gives typed access to the sixteen child views that the activity_comic_comment_details layout
 * must contain, under a RelativeLayout root. Both inflate overloads build the tree detached and
 * then call bind, so every binding, however it is made, passes the same checks. bind finds each
 * child by ID in a fixed order and throws on the first one absent. The constructor only copies
 * references into final fields, so the binding is a fixed snapshot of the tree it was built from,
 * and views added later are not picked up.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.pritalia.fly.R;

/** Binding for activity_comic_comment_details.xml */
public final class ActivityComicCommentDetailsBinding implements ViewBinding {
    /**
     * The same object bind received as rootView, cast to RelativeLayout. getRoot returns it, so
     * this is what a caller adds to a window or parent.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    /**
     * Takes the root plus one view per ID that bind checks, in bind's order, and spareView is the
     * only argument stored in no field. Arguments are matched by position only, so swapping two of
     * the four LinearLayouts or the three TextViews compiles but binds the wrong views.
     */
    public ActivityComicCommentDetailsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull EditText commentInput, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout bottomFrame, @NonNull ImageView avatarView,
            @NonNull ImageView likeIcon, @NonNull LinearLayout replyLayout,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout inputLayout,
            @NonNull LinearLayout footerLayout, @NonNull RelativeLayout headerLayout,
            @NonNull RecyclerView commentList, @NonNull SpringLayout springLayout,
            @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView timeText,
            @NonNull View spareView) {
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.contentFrame = contentFrame;
        this.bottomFrame = bottomFrame;
        this.avatarView = avatarView;
        this.likeIcon = likeIcon;
        this.replyLayout = replyLayout;
        this.actionLayout = actionLayout;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.commentList = commentList;
        // SpringLayout comes from com.melvitix.tools, so its behaviour is defined outside this
        // class.
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
    @NonNull
    public static ActivityComicCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached and the caller
        // must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComicCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so inflate returns the layout's
        // own root rather than parent, and bind needs that root. Passing parent still lets the
        // inflater build layout params for that root.
        View root = inflater.inflate(R.layout.activity_comic_comment_details, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComicCommentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id and breaks out of this labeled block on null,
        // skipping the return. The code after the block therefore sees the ID that failed, and
        // lookups after the first failure never run.
        missingId: {
            id = R.id.comment_input;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.content_frame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.bottom_frame;
            FrameLayout bottomFrame = rootView.findViewById(id);
            if (bottomFrame == null) {
                break missingId;
            }
            id = R.id.avatar_view;
            ImageView avatarView = rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.like_icon;
            ImageView likeIcon = rootView.findViewById(id);
            if (likeIcon == null) {
                break missingId;
            }
            id = R.id.reply_layout;
            LinearLayout replyLayout = rootView.findViewById(id);
            if (replyLayout == null) {
                break missingId;
            }
            id = R.id.action_layout;
            LinearLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.input_layout;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.header_layout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.comment_list;
            RecyclerView commentList = rootView.findViewById(id);
            if (commentList == null) {
                break missingId;
            }
            id = R.id.spring_layout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            // spare_view must be present for bind to succeed, though the binding keeps no field
            // for it.
            id = R.id.spare_view;
            View spareView = rootView.findViewById(id);
            if (spareView == null) {
                break missingId;
            }
            // Runs only after all sixteen lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ActivityComicCommentDetailsBinding((RelativeLayout) rootView, commentInput, contentFrame, bottomFrame, avatarView, likeIcon, replyLayout, actionLayout, inputLayout, footerLayout, headerLayout, commentList, springLayout, titleText, contentText, timeText, spareView);
        }
        // Reached only through a break. With like_icon absent, id is R.id.like_icon and the
        // message ends with that resource's name, a string ending in id/like_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
