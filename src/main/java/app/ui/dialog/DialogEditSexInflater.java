/*
 * A singleton Kotlin function reference to DialogEditSexBinding.inflate. It can be passed wherever
 * a Function1 from LayoutInflater to binding is expected.
 */
package app.ui.dialog;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.DialogEditSexBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Inflater for Dialog XML Using VB
public final class DialogEditSexInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogEditSexInflater INSTANCE = new DialogEditSexInflater();

    @Override
    public Object invoke(Object p1) {
        // The argument must be a LayoutInflater, or the cast fails.
        return DialogEditSexBinding.inflate((LayoutInflater) p1);
    }

    public DialogEditSexInflater() {
        // Arity 1 and the JVM signature describe the referenced method.
        super(1, DialogEditSexBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogEditSexBinding;", 0);
    }
}
