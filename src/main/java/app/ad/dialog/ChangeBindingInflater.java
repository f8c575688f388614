/*
 * Builds a DialogChangeBindingBinding from a LayoutInflater as a Kotlin function value, shared
 * through the single INSTANCE. invoke inflates the layout and looks up seven child views in a
 * fixed order. It then either wraps them with the root in the binding or throws, naming the first
 * view it could not find.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogChangeBindingBinding;
import com.kwad.sdk.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ChangeBindingInflater INSTANCE = new ChangeBindingInflater();

    public ChangeBindingInflater() {
        // The arguments describe the referenced static inflate method for Kotlin reflection,
        // equality and toString; invoke does not call that method but performs the same lookups
        // itself.
        super(1, DialogChangeBindingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogChangeBindingBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes; the root must be a FrameLayout for the cast when the binding is built.
        View inflate = layoutInflater.inflate(2131427430, null, false);
        // i is set to each id before its lookup, so if content is missing, i still holds
        // R.id.content and the thrown message carries that resource name rather than
        // ad_cumstom_description.
        int i = R.id.ad_cumstom_description;
        TextView textView = (TextView) inflate.findViewById(R.id.ad_cumstom_description);
        if (textView != null) {
            i = R.id.content;
            TextView textView2 = (TextView) inflate.findViewById(R.id.content);
            if (textView2 != null) {
                i = R.id.ksad_landing_close;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ksad_landing_close);
                if (imageView != null) {
                    i = R.id.tv_change_cancel;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_change_cancel);
                    if (textView3 != null) {
                        i = R.id.tv_rend_other_cancel;
                        TextView textView4 = (TextView) inflate.findViewById(R.id.tv_rend_other_cancel);
                        if (textView4 != null) {
                            i = R.id.tv_rend_other_ok;
                            TextView textView5 = (TextView) inflate.findViewById(R.id.tv_rend_other_ok);
                            if (textView5 != null) {
                                i = R.id.v_line;
                                View findViewById = inflate.findViewById(R.id.v_line);
                                if (findViewById != null) {
                                    return new DialogChangeBindingBinding((FrameLayout) inflate, textView, textView2, imageView, textView3, textView4, textView5, findViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
