/*
 * Inflates the bookshelf clear-all dialog layout from a LayoutInflater and returns a
 * DialogShelfClearAllBinding over its root and six child views. A missing required view causes a
 * NullPointerException that names its resource. INSTANCE is a single stateless instance, and the
 * constructor registers it as a one-argument reference to DialogShelfClearAllBinding.inflate.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogShelfClearAllBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfClearAllInflater extends FunctionReferenceImpl implements Function1 {
    public static final ShelfClearAllInflater INSTANCE = new ShelfClearAllInflater();


    @Override
    public Object invoke(Object p1) {
        // The argument must be a LayoutInflater; another type fails at this cast before the null
        // check.
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        View rootView = layoutInflater.inflate(R.layout.dialog_shelf_clear_all, null, false);
        // id is updated before each lookup, so the exception below names the first view that came
        // back null.
        int id = R.id.bgMask;
        TextView dialog_title = rootView.findViewById(R.id.bgMask);
        if (dialog_title != null) {
            id = R.id.iv_image;
            ImageView iv_image = rootView.findViewById(R.id.iv_image);
            if (iv_image != null) {
                id = com.kwad.sdk.R.id.title;
                TextView title = rootView.findViewById(com.kwad.sdk.R.id.title);
                if (title != null) {
                    id = R.id.tv_desc;
                    TextView tv_desc = rootView.findViewById(R.id.tv_desc);
                    if (tv_desc != null) {
                        id = R.id.tv_title;
                        TextView tv_title = rootView.findViewById(R.id.tv_title);
                        if (tv_title != null) {
                            id = R.id.v_close;
                            View v_close = rootView.findViewById(R.id.v_close);
                            if (v_close != null) {
                                // Reached only when all six views were found; the root must be a
                                // FrameLayout because of this cast.
                                return new DialogShelfClearAllBinding((FrameLayout) rootView, dialog_title, iv_image, title, tv_desc, tv_title, v_close);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ShelfClearAllInflater() {
        // Arity 1, the owner class, the method name and the JVM signature describe the referenced
        // inflate(LayoutInflater) method.
        super(1, DialogShelfClearAllBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogShelfClearAllBinding;", 0);
    }
}
