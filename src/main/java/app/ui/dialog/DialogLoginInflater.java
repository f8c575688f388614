/*
 * A Kotlin function-reference object standing for DialogLoginBinding.inflate(LayoutInflater). The
 * single INSTANCE can be passed wherever a one-argument function is expected to build the login
 * dialog's view binding.
 */
package app.ui.dialog;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.DialogLoginBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLoginInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogLoginInflater INSTANCE = new DialogLoginInflater();

    public DialogLoginInflater() {
        // The name and JVM signature describe the referenced static method for reflection and
        // equality. Arity 1 matches the single LayoutInflater argument.
        super(1, DialogLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogLoginBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        LayoutInflater p1 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        return DialogLoginBinding.inflate(p1);
    }
}
