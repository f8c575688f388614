/*
 * Acts as a Kotlin function from LayoutInflater to DialogClearSearchBinding, with one shared
 * INSTANCE. Inflation and view lookups happen in invoke. All six required children must exist; a
 * missing one aborts with a NullPointerException naming it instead of returning a partial binding.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogClearSearchBinding;
import com.kwad.sdk.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ClearSearchBindingInflater INSTANCE = new ClearSearchBindingInflater();

    public ClearSearchBindingInflater() {
        // Arity 1 plus the owner class, name and JVM signature of the referenced inflate method,
        // used for reflection and equality of this reference.
        super(1, DialogClearSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogClearSearchBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // Inflated detached with a null parent, so the root's layout attributes are not turned
        // into layout parameters here.
        View inflate = layoutInflater.inflate(2131427432, null, false);
        // Each check sets i before its lookup; if v_line is the only missing view, the chain
        // reaches the last branch and the thrown message names v_line.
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
                                // Argument order follows the binding constructor: the root first,
                                // then the views in the order they were found.
                                return new DialogClearSearchBinding((FrameLayout) inflate, textView, imageView, textView2, textView3, textView4, findViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
