/*
 * Concrete dialog fragment whose only configuration is the binding inflater set by createDialog;
 * setupDialog, setupData and onClick do nothing.
 */
package com.melvitix.tools.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class FastDialogFragment<B extends ViewBinding>
        extends AbstractDialogFragment<B> {

    /**
     * 创建对话框，布局由 inflater 生成
     */
    public static <B extends ViewBinding> FastDialogFragment<B> createDialog(Function1<? super LayoutInflater, ? extends B> inflater) {
        FastDialogFragment<B> dialog = new FastDialogFragment<>();
        // The factory, not the constructor, supplies the inflater by assigning the inherited field
        // right after construction.
        dialog.bindingInflater = inflater;
        return dialog;
    }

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
