/*
 * Inflates the reimburse-history dialog layout and binds its views into a
 * DialogReimburseHistoryBinding. It is exposed as a one-argument function reference, with one
 * shared instance, so it can be passed anywhere a LayoutInflater-to-binding function is taken.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogReimburseHistoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogBindingInflater instance = new DialogBindingInflater();

    public DialogBindingInflater() {
        // Arity 1, owner class, name and JVM signature describe the referenced static inflate
        // method for reflection and equality; invoke does not use them.
        super(1, DialogReimburseHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogReimburseHistoryBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public DialogReimburseHistoryBinding invoke(Object layoutInflater) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p1");
        // Inflated with no parent and attachToParent false, so the root comes back unattached for
        // the dialog to host.
        View inflate = layoutInflater2.inflate(2131427453, (ViewGroup) null, false);
        // i holds the id of the lookup in progress and each nested check updates it first. If a
        // view is missing, the exception below names exactly that view.
        int i = 2131230800;
        View findViewById = inflate.findViewById(2131230800);
        if (findViewById != null) {
            i = 2131230898;
            ImageView imageView = (ImageView) inflate.findViewById(2131230898);
            if (imageView != null) {
                i = 2131231974;
                ScrollView scrollView = (ScrollView) inflate.findViewById(2131231974);
                if (scrollView != null) {
                    i = com.kwad.sdk.R.id.title;
                    TextView textView = (TextView) inflate.findViewById(com.kwad.sdk.R.id.title);
                    if (textView != null) {
                        i = 2131232226;
                        TextView textView2 = (TextView) inflate.findViewById(2131232226);
                        if (textView2 != null) {
                            // The layout root is cast to FrameLayout, so the layout's root element
                            // must be one or this throws ClassCastException.
                            return new DialogReimburseHistoryBinding((FrameLayout) inflate, findViewById, imageView, scrollView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Example: if the ScrollView lookup fails, i still holds its id, and the message ends with
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
