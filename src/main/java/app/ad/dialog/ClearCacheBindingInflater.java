/*
 * Turns a LayoutInflater into a DialogClearCacheBinding for use as a one-argument Kotlin function,
 * shared through INSTANCE. It inflates the dialog layout and requires six child views in turn. It
 * then builds the binding from the FrameLayout root plus those views, in the order the constructor
 * takes them.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogClearCacheBinding;
import com.kwad.sdk.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ClearCacheBindingInflater INSTANCE = new ClearCacheBindingInflater();

    public ClearCacheBindingInflater() {
        // Metadata for the callable reference to DialogClearCacheBinding.inflate; it only matters
        // for reflection and comparison, since invoke repeats the work inline.
        super(1, DialogClearCacheBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogClearCacheBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // No parent is given and attachToRoot is false, so the caller is responsible for placing
        // the returned root.
        View inflate = layoutInflater.inflate(2131427431, null, false);
        // The chain stops at the first null lookup, leaving i on that view's id; for example, a
        // missing title leads to an exception whose message carries title's resource name.
        int i = R.id.ad_cumstom_description;
        TextView textView = (TextView) inflate.findViewById(R.id.ad_cumstom_description);
        if (textView != null) {
            i = R.id.ksad_landing_close;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.ksad_landing_close);
            if (imageView != null) {
                i = R.id.title;
                TextView textView2 = (TextView) inflate.findViewById(R.id.title);
                if (textView2 != null) {
                    i = R.id.tv_change_cancel;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_change_cancel);
                    if (textView3 != null) {
                        i = R.id.tv_rend_other_cancel;
                        TextView textView4 = (TextView) inflate.findViewById(R.id.tv_rend_other_cancel);
                        if (textView4 != null) {
                            i = R.id.v_line;
                            View findViewById = inflate.findViewById(R.id.v_line);
                            if (findViewById != null) {
                                return new DialogClearCacheBinding((FrameLayout) inflate, textView, imageView, textView2, textView3, textView4, findViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
