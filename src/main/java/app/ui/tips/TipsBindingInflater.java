/*
 * A function object that inflates the tips dialog layout and binds its two buttons and its text
 * view into a DialogTipsNewEditionBinding. It has the same shape as the generated binding's static
 * inflate method. The shared instance can be passed wherever a LayoutInflater-to-binding function
 * is expected.
 */
package app.ui.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogTipsNewEditionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TipsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final TipsBindingInflater instance = new TipsBindingInflater();

    public TipsBindingInflater() {
        super(1, DialogTipsNewEditionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogTipsNewEditionBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        LayoutInflater layoutInflater2 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p1");
        View inflate = layoutInflater2.inflate(2131427459, (ViewGroup) null, false);
        // i holds the id being looked up, so the exception can name the first view that is
        // missing.
        int i = 2131230810;
        Button button = (Button) inflate.findViewById(2131230810);
        if (button != null) {
            i = 2131230811;
            Button button2 = (Button) inflate.findViewById(2131230811);
            if (button2 != null) {
                i = 2131232188;
                TextView textView = (TextView) inflate.findViewById(2131232188);
                if (textView != null) {
                    // The layout root is cast to FrameLayout, so the root of that layout must be
                    // one.
                    return new DialogTipsNewEditionBinding((FrameLayout) inflate, button, button2, textView);
                }
            }
        }
        // Reached when any required view is absent; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
