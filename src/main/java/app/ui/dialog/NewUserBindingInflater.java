/*
 * Builds a DialogNewUserBinding by hand as a Function1 from LayoutInflater. It inflates the layout
 * with no parent, looks up four required TextViews one after another, and either returns the
 * binding or throws naming the first view that was not found. The shared INSTANCE can be passed
 * wherever a binding factory is expected.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogNewUserBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NewUserBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final NewUserBindingInflater INSTANCE = new NewUserBindingInflater();

    @Override
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater2 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p1");
        // A null parent with attachToRoot false returns the layout's own root, left for the caller
        // to attach; that root is cast to FrameLayout below.
        View inflate = layoutInflater2.inflate(2131427447, null, false);
        // i always holds the id currently being looked up, so the failure branch reports exactly
        // the view that broke the chain. For example, if the second lookup returns null, i still
        // equals that second id.
        int i = 2131231936;
        TextView textView = (TextView) inflate.findViewById(2131231936);
        if (textView != null) {
            i = 2131232115;
            TextView textView2 = (TextView) inflate.findViewById(2131232115);
            if (textView2 != null) {
                i = 2131232119;
                TextView textView3 = (TextView) inflate.findViewById(2131232119);
                if (textView3 != null) {
                    i = 2131232202;
                    TextView textView4 = (TextView) inflate.findViewById(2131232202);
                    if (textView4 != null) {
                        // Views are passed positionally in lookup order, so reordering the lookups
                        // means reordering these arguments as well.
                        return new DialogNewUserBinding((FrameLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NewUserBindingInflater() {
        super(1, DialogNewUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogNewUserBinding;", 0);
    }
}
