/*
 * Builds a DialogReimburseVipBinding by hand as a Function1 from LayoutInflater, following the
 * same required-view pattern. It inflates without a parent, looks up four views in order (two
 * plain Views and two TextViews), and throws with the resource name of the first missing one. The
 * shared INSTANCE serves as the binding factory.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogReimburseVipBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReimburseVipBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ReimburseVipBindingInflater INSTANCE = new ReimburseVipBindingInflater();

    @Override
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater2 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p1");
        View inflate = layoutInflater2.inflate(2131427454, null, false);
        // Tracks the id currently being looked up, so after a null result the message below names
        // that view and not a later one.
        int i = 2131230800;
        // Plain View lookups need no cast. The two TextView lookups are cast, so an id that exists
        // with another view type throws ClassCastException rather than the missing-view error.
        View findViewById = inflate.findViewById(2131230800);
        if (findViewById != null) {
            i = 2131230845;
            TextView textView = (TextView) inflate.findViewById(2131230845);
            if (textView != null) {
                i = 2131232188;
                TextView textView2 = (TextView) inflate.findViewById(2131232188);
                if (textView2 != null) {
                    i = 2131232335;
                    View findViewById2 = inflate.findViewById(2131232335);
                    if (findViewById2 != null) {
                        // The root is cast to FrameLayout, so the layout's top element must be
                        // one; the arguments are positional in lookup order.
                        return new DialogReimburseVipBinding((FrameLayout) inflate, findViewById, textView, textView2, findViewById2);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ReimburseVipBindingInflater() {
        super(1, DialogReimburseVipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogReimburseVipBinding;", 0);
    }
}
