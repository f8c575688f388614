/*
 * Fills in the logout confirmation dialog once its view binding exists. Both buttons get a
 * DialogDismissClickListener that carries this binder, and the title and tips row are styled by
 * whether VipStatus.isVipPlus() is true. The fragment and activity fields are kept only so those
 * listeners can reach the dialog and SetUpActivity through the binder instance.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.dialog.VipSpanFormatter;
import app.ad.loader.ContextHolder;
import app.ad.loader.VipStatus;

import com.pritalia.fly.databinding.DialogLogoutBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

import unnamed.DialogDismissClickListener;

/**
 * Built for each dialog in SetUpActivity.onClick and passed to setBinder; invoke receives that
 * dialog's inflated binding.
 */
public final class LogoutDialogBinder extends Lambda<Unit> implements Function1<DialogLogoutBinding, Unit> {
    public final FastDialogFragment fragment;
    public final SetUpActivity activity;

    public LogoutDialogBinder(FastDialogFragment fastDialogFragment, SetUpActivity setUpActivity) {
        super(1);
        this.fragment = fastDialogFragment;
        this.activity = setUpActivity;
    }

    @Override
    public Unit invoke(DialogLogoutBinding dialogLogoutBinding) {
        DialogLogoutBinding dialogLogoutBinding2 = dialogLogoutBinding;
        Intrinsics.checkNotNullParameter(dialogLogoutBinding2, "it");
        // The two listeners differ only in the integer passed with this binder: 0 here for cancel
        // and 1 below for logout.
        dialogLogoutBinding2.tvCancel.setOnClickListener(new DialogDismissClickListener(0, this));
        dialogLogoutBinding2.tvLogout.setOnClickListener(new DialogDismissClickListener(1, this));
        // VIP-plus branch: the tips row is shown and the title becomes the longer prompt with
        // spans. Otherwise the plain question is shown and the tips row is removed.
        if (VipStatus.isVipPlus()) {
            TextView textView = dialogLogoutBinding2.tvTips;
            Intrinsics.checkNotNullExpressionValue(textView, "it.tvTips");
            textView.setVisibility(0);
            TextView title = dialogLogoutBinding2.title;
            WeakReference<Context> contextRef = ContextHolder.contextRef;
            // ContextHolder.contextRef must be assigned before the dialog opens; if not, the
            // Kotlin call throws UninitializedPropertyAccessException, so the throw null after it
            // never runs.
            if (contextRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Context context = contextRef.get();
            // If the referenced context has been collected, colour 0 is passed, which is fully
            // transparent.
            title.setTextColor(context != null ? ContextCompat.getColor(context, 2131034196) : 0);
            VipSpanFormatter formatter = new VipSpanFormatter("尊贵的vip");
            Intrinsics.checkNotNullParameter("小主，您的账号是尊贵的vip哟，确定还要退出吗？", "$this$toSpannableString");
            Intrinsics.checkNotNullParameter(formatter, "block");
            SpannableString spannableString = new SpannableString("小主，您的账号是尊贵的vip哟，确定还要退出吗？");
            // The formatter's return value is discarded; only spans it sets on spannableString
            // itself reach the title.
            formatter.invoke(spannableString);
            TextView textView2 = dialogLogoutBinding2.title;
            Intrinsics.checkNotNullExpressionValue(textView2, "it.title");
            Intrinsics.checkNotNullParameter(spannableString, "$this$load");
            Intrinsics.checkNotNullParameter(textView2, "tv");
            Object[] spans = spannableString.getSpans(0, spannableString.length(), ClickableSpan.class);
            Intrinsics.checkExpressionValueIsNotNull(spans, "getSpans(start, end, T::class.java)");
            // clickable spans only react to touches with a movement method set
            if (spans.length != 0) {
                // Highlight colour 0 stops a tapped span from drawing a selection background.
                textView2.setHighlightColor(0);
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView2.setText(spannableString);
        } else {
            TextView textView3 = dialogLogoutBinding2.tvTips;
            Intrinsics.checkNotNullExpressionValue(textView3, "it.tvTips");
            // 8 is View.GONE, so the tips row takes no space in the non-VIP layout.
            textView3.setVisibility(8);
            TextView textView4 = dialogLogoutBinding2.title;
            Intrinsics.checkNotNullExpressionValue(textView4, "it.title");
            textView4.setText("确定要退出登录吗？");
            TextView title2 = dialogLogoutBinding2.title;
            WeakReference<Context> contextRef2 = ContextHolder.contextRef;
            if (contextRef2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Context context2 = contextRef2.get();
            // Same context lookup and transparent fallback as the VIP branch, with a different
            // colour resource.
            title2.setTextColor(context2 != null ? ContextCompat.getColor(context2, 2131034164) : 0);
        }
        return Unit.INSTANCE;
    }
}
