package com.melvitix.tools.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Final with empty hooks, so it only gives the base dialog's default behaviour and cannot be
 * customised by subclassing.
 */
public final class FastDialogFragment<B extends ViewBinding>
        extends AbstractDialogFragment<B> {
    @Override
    public void setupDialog() {

    }

    @Override
    public void setupData() {

    }

    @Override
    public void onClick(View p0) {

    }
}
