/*
 * Adapts DialogLoginBinding.inflate into a Kotlin one-argument function object. Code that expects
 * a Function1 from LayoutInflater to a binding can be given the shared INSTANCE instead of a new
 * lambda.
 */
package app.ui.dialog;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.DialogLoginBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final LoginBindingInflater INSTANCE = new LoginBindingInflater();

    @Override
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater2 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater2, "p1");
        return DialogLoginBinding.inflate(layoutInflater2);
    }

    /**
     * The arity 1, owner class, method name and JVM signature describe the referenced function for
     * Kotlin reflection and reference equality. They play no part in what invoke returns.
     */
    public LoginBindingInflater() {
        super(1, DialogLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogLoginBinding;", 0);
    }
}
