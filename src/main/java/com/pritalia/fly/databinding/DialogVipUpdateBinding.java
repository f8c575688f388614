/*
 * Binds the dialog_vip_update layout. bind requires six ids under a FrameLayout root and throws a
 * NullPointerException naming the first one absent. Otherwise it passes the views to the
 * constructor. The constructor stores five of them and adds rv and title as second names for the
 * item list and the view under R.id.title. The HorizontalSpringLayout is checked for presence and
 * type only.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;

public final class DialogVipUpdateBinding implements ViewBinding
{
    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    /**
     * Holds the view that bind finds under R.id.titleLine.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the view that bind finds under R.id.vipBtn, typed as TextView.
     */
    @NonNull
    public final TextView contentText;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The names the VIP update dialog calls: rv is the item grid, title the view passed as the
     * subtitle (the inflater's R.id.title).
     */
    public final RecyclerView rv;

    public final TextView title;

    /**
     * springLayout is accepted but not stored. subtitleText is reachable only through the title
     * field.
     */
    public DialogVipUpdateBinding( @NonNull FrameLayout rootLayout, @NonNull ImageView bannerImage, @NonNull RecyclerView itemsRecyclerView, @NonNull HorizontalSpringLayout springLayout, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView contentText )
    {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.itemsRecyclerView = itemsRecyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.rv = itemsRecyclerView;
        this.title = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vip_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bannerImage;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView itemsRecyclerView = rootView.findViewById(id);
            if (itemsRecyclerView == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            // The view under R.id.rootLayout must be a HorizontalSpringLayout or the cast fails.
            // The binding's rootLayout field does not come from this lookup; it is rootView cast
            // to FrameLayout in the return below.
            HorizontalSpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.title;
            // title receives this view, so the field named title and the field named titleText
            // refer to views under different ids.
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleLine;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vipBtn;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // The argument order matches the constructor's parameters, with subtitleText placed
            // before titleText.
            return new DialogVipUpdateBinding((FrameLayout) rootView, bannerImage, itemsRecyclerView, springLayout, subtitleText, titleText, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
