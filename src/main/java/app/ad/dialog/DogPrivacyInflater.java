/*
 * Inflates the dog privacy mode dialog layout from a LayoutInflater and returns a
 * DialogDogPrivacyModeBinding over its root and five child views. Each required view is checked,
 * and a missing one causes a NullPointerException naming that view's resource. INSTANCE is a
 * single stateless instance, and the constructor registers it as a one-argument reference to
 * DialogDogPrivacyModeBinding.inflate.
 */
package app.ad.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogDogPrivacyModeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DogPrivacyInflater extends FunctionReferenceImpl implements Function1 {
    public static final DogPrivacyInflater INSTANCE = new DogPrivacyInflater();


    @Override
    public Object invoke(Object p1) {
        // The argument must be a LayoutInflater; any other type fails at this cast with a
        // ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        View rootView = layoutInflater.inflate(R.layout.dialog_dog_privacy_mode, null, false);
        // id is updated before each lookup, so the exception below names the first view that came
        // back null.
        int id = R.id.bgMask;
        TextView btn_no = rootView.findViewById(R.id.bgMask);
        if (btn_no != null) {
            id = R.id.iv_image;
            ImageView iv_image = rootView.findViewById(R.id.iv_image);
            if (iv_image != null) {
                id = com.kwad.sdk.R.id.title;
                TextView title = rootView.findViewById(com.kwad.sdk.R.id.title);
                if (title != null) {
                    id = R.id.tv_desc;
                    TextView tv_desc = rootView.findViewById(R.id.tv_desc);
                    if (tv_desc != null) {
                        id = R.id.v_close;
                        View v_close = rootView.findViewById(R.id.v_close);
                        if (v_close != null) {
                            // The root is cast to FrameLayout, so the layout's root must be one.
                            return new DialogDogPrivacyModeBinding((FrameLayout) rootView, btn_no, iv_image, title, tv_desc, v_close);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DogPrivacyInflater() {
        // Arity 1, the owner class, the method name and the JVM signature describe the referenced
        // inflate(LayoutInflater) method.
        super(1, DialogDogPrivacyModeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogDogPrivacyModeBinding;", 0);
    }
}
