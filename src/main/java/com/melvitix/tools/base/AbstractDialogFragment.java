package com.melvitix.tools.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.util.ActivityRouter;

import kotlin.jvm.functions.Function1;

/**
 * DialogFragment 基类：ViewBinding 由 bindingInflater 创建，binder 在视图创建后填充内容，
 * 窗口的位置、动画和取消方式在显示时应用
 */
public abstract class AbstractDialogFragment<B extends ViewBinding> extends DialogFragment implements View.OnClickListener {

    /**
     * Must be set before getBinding first runs.
     */
    public Function1<? super LayoutInflater, ? extends B> bindingInflater;
    /**
     * Called with the binding once the dialog's view exists.
     */
    public Function1<? super B, ?> binder;
    /**
     * Called with the dialog when it is dismissed.
     */
    public Function1<? super DialogInterface, ?> onDismissListener;
    /**
     * Read in onStart, so changes made before or by the binder take effect.
     */
    public boolean cancelable = true;
    public boolean cancelableOnTouchOutside = true;
    /**
     * Only exact TOP or BOTTOM give a full-width window; combined gravities such as BOTTOM |
     * CENTER_HORIZONTAL stay wrap content.
     */
    public int gravity = Gravity.CENTER;
    /**
     * Window animation style; 0 keeps the default.
     */
    public int animStyle;

    private B binding;

    public abstract void setupDialog();

    public abstract void setupData();

    /**
     * The binding is made on first use; before the dialog is attached it is inflated from the top
     * activity, so callers can fill it in before show().
     */
    public final B getBinding() {
        // Made once and reused across shows, so views filled before show() keep their content.
        if (binding == null) {
            Context context = getContext();
            if (context == null)
                context = ActivityRouter.getTopActivity();
            binding = bindingInflater.invoke(LayoutInflater.from(context));
        }
        return binding;
    }

    public final void setBinder(Function1<? super B, ?> binder) {
        this.binder = binder;
    }

    public final Context getHostContext() {
        // Throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    /**
     * The names the reader's dialogs call: onBind is setBinder, dialogContext is getHostContext and
     * the animationStyle property is animStyle.
     */
    public final void onBind(Function1<? super B, ?> binder) {
        setBinder(binder);
    }

    public final Context dialogContext() {
        return getHostContext();
    }

    public final int getAnimationStyle() {
        return animStyle;
    }

    public final void setAnimationStyle(int animationStyle) {
        animStyle = animationStyle;
    }

    public void show(FragmentManager manager) {
        // The tag is the simple class name, so two instances of one class share a tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getBinding().getRoot();
        // A reused binding keeps its old parent when the dialog is shown again.
        if (root.getParent() instanceof ViewGroup)
            ((ViewGroup) root.getParent()).removeView(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binder runs first, so setupDialog sees the flags it sets.
        if (binder != null)
            binder.invoke(getBinding());
        setupDialog();
        setupData();
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(cancelable);
        Dialog dialog = getDialog();
        // Without a dialog, only the back-press flag is applied.
        if (dialog == null)
            return;
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null)
            return;
        // Transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = gravity == Gravity.BOTTOM || gravity == Gravity.TOP
                ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        // 0 leaves the window's default animations in place.
        if (animStyle != 0)
            lp.windowAnimations = animStyle;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismiss handling runs before the listener.
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.invoke(dialog);
    }
}
