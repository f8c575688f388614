/*
 * Inflates the logout dialog layout into a DialogLogoutBinding, acting as a Kotlin function
 * reference to DialogLogoutBinding.inflate so it can be handed to FastDialogFragment.createDialog.
 * Each required child is looked up in a fixed order, and the first one missing aborts with an
 * exception that names its resource.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogLogoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final LogoutDialogBindingInflater INSTANCE = new LogoutDialogBindingInflater();

    public LogoutDialogBindingInflater() {
        // Arity 1 plus the owner class, method name and JVM signature describe the referenced
        // inflate method for reflection, equality and toString.
        super(1, DialogLogoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogLogoutBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // Inflated with no parent and attachToRoot false, so the root is returned unattached and
        // no parent layout params are applied.
        View view = layoutInflater.inflate(2131427445, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one. For example, if tvLogout is absent, id holds its resource when the
        // chain falls through.
        int id = 2131230800;
        TextView textView = (TextView) view.findViewById(2131230800);
        if (textView != null) {
            id = 2131230952;
            ImageView imageView = (ImageView) view.findViewById(2131230952);
            if (imageView != null) {
                id = com.kwad.sdk.R.id.title;
                TextView title = (TextView) view.findViewById(com.kwad.sdk.R.id.title);
                if (title != null) {
                    id = 2131232176;
                    TextView tvCancel = (TextView) view.findViewById(2131232176);
                    if (tvCancel != null) {
                        id = 2131232239;
                        TextView tvLogout = (TextView) view.findViewById(2131232239);
                        if (tvLogout != null) {
                            id = 2131232310;
                            TextView tvTips = (TextView) view.findViewById(2131232310);
                            if (tvTips != null) {
                                id = 2131232335;
                                View divider = view.findViewById(2131232335);
                                if (divider != null) {
                                    // The root must be a FrameLayout or this cast throws
                                    // ClassCastException.
                                    return new DialogLogoutBinding((FrameLayout) view, textView, imageView, title, tvCancel,
                                            tvLogout, tvTips, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
