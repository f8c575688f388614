/*
 * View binding for the draggable floating action layout: inflate builds the layout and passes its
 * root to bind, which looks up the icon and close views by id and wraps them with the root. A
 * missing view makes bind throw instead of returning a partial binding.
 */
package com.melvitix.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.R;

/**
 * Binding of view_drag_float_action: the floating icon and its close button.
 */
public final class ViewDragFloatActionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivClose;

    private ViewDragFloatActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDragFloatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root itself; it is
        // added to the parent by hand below when asked.
        View root = inflater.inflate(R.layout.view_drag_float_action, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewDragFloatActionBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception below names the one view that
        // was not found.
        int id = R.id.iv;
        ImageView iv = rootView.findViewById(id);
        if (iv != null) {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null)
                return new ViewDragFloatActionBinding((FrameLayout) rootView, iv, ivClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
