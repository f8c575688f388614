/*
 * Gives typed access to the activity_download_list layout under a ConstraintLayout root. bind
 * verifies five child IDs in order and throws on the first missing one. The constructor stores
 * those five, aliases the list as rv, and runs four more lookups of its own against the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_download_list.xml */
public final class ActivityDownloadListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout listFrame;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView downloadList;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView statusText;

    /**
     * btnClose, fl, tvCount and tvName are filled by lookups in the constructor that bind does not
     * check first.
     */
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    public ActivityDownloadListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout listFrame, @NonNull ImageView emptyIcon,
            @NonNull RecyclerView downloadList, @NonNull TextView sizeText,
            @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.listFrame = listFrame;
        this.emptyIcon = emptyIcon;
        this.downloadList = downloadList;
        this.sizeText = sizeText;
        this.statusText = statusText;
        // These four findViewById calls run on rootLayout at construction. No null check follows
        // them, unlike bind's lookups, so a layout without one of these IDs still yields a
        // binding.
        this.btnClose = rootLayout.findViewById(R.id.btnClose);
        this.fl = rootLayout.findViewById(R.id.fl);
        // rv is another name for downloadList, the view from R.id.downloadList.
        this.rv = downloadList;
        // tvName and tvCount come from R.id.tvName and R.id.tvCount. Nothing ties them to sizeText
        // or statusText, which bind found separately.
        this.tvCount = rootLayout.findViewById(R.id.tvCount);
        this.tvName = rootLayout.findViewById(R.id.tvName);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root for bind, and parent,
        // if given, supplies layout params. A null parent with attachToParent true makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_download_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out past the return, leaving id on the ID that failed for the
        // message below.
        missingId: {
            id = R.id.listFrame;
            FrameLayout listFrame = rootView.findViewById(id);
            if (listFrame == null) {
                break missingId;
            }

            id = R.id.emptyIcon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.downloadList;
            RecyclerView downloadList = rootView.findViewById(id);
            if (downloadList == null) {
                break missingId;
            }

            id = R.id.sizeText;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            return new ActivityDownloadListBinding((ConstraintLayout) rootView, listFrame, emptyIcon, downloadList, sizeText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
