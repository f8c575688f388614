/*
 * Inflates the unfavorite dialog layout and binds its views into a DialogUnfavoriteBinding. Six
 * child views are looked up by ID in a fixed order, and the binding is built only if all of them
 * are found. The shared INSTANCE can be passed wherever a Function1 from LayoutInflater to the
 * binding is expected.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogUnfavoriteBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@code DialogUnfavoriteBinding.inflate(LayoutInflater)}.
 */
public final class UnfavoriteBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final UnfavoriteBindingInflater INSTANCE = new UnfavoriteBindingInflater();

    public UnfavoriteBindingInflater() {
        // Arity 1, the owning class, the member name and its JVM signature describe this reference
        // for Kotlin equality and reflection.
        super(1, DialogUnfavoriteBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogUnfavoriteBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int i;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // With a null root, the root element's layout attributes are not applied and the view is
        // left unattached, so the caller must add it to a parent.
        View inflate = layoutInflater.inflate(2131427460, null, false);
        // i tracks the ID being checked, so the error below names the first view that is missing.
        i = R.id.close;
        TextView textView = (TextView) inflate.findViewById(R.id.close);
        if (textView != null) {
            i = R.id.iv_icon;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_icon);
            if (imageView != null) {
                i = com.kwad.sdk.R.id.title;
                TextView textView2 = (TextView) inflate.findViewById(com.kwad.sdk.R.id.title);
                if (textView2 != null) {
                    i = R.id.tv_message;
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_message);
                    if (textView3 != null) {
                        i = R.id.un_favorite;
                        TextView textView4 = (TextView) inflate.findViewById(R.id.un_favorite);
                        if (textView4 != null) {
                            i = R.id.view;
                            View findViewById = inflate.findViewById(R.id.view);
                            if (findViewById != null) {
                                // The root view is cast to FrameLayout, so a layout with a
                                // different root type fails here.
                                return new DialogUnfavoriteBinding((FrameLayout) inflate, textView, imageView, textView2, textView3, textView4, findViewById);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
