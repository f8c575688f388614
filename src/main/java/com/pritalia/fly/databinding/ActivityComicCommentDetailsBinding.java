package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/** Binding for activity_comic_comment_details.xml */
public final class ActivityComicCommentDetailsBinding implements ViewBinding {
    /**
     * Root of the comment details tree. Every other field is expected to be a view inside it.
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
     * Seventeen positional arguments, many sharing a type such as LinearLayout or TextView. The
     * order must match the parameter list exactly, because a swap still compiles.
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
        // Fields are final and set once here. Callers may keep references for the life of the
        // binding, but must not expect them to be replaced.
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

    /**
     * Returns the RelativeLayout root passed first, never a child view.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
