package app.ui.dialog;

import android.view.LayoutInflater;

import com.pritalia.fly.databinding.DialogLoginBinding;

/**
 * Singleton adapter that inflates the login dialog binding; the descriptor string passed to super
 * must match the real inflate signature.
 */
public final class LoginBindingInflater extends g0.p.c.i implements g0.p.b.l {
    public static final LoginBindingInflater INSTANCE = new LoginBindingInflater();

    @Override
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater2 = (LayoutInflater) obj;
        g0.p.c.j.e(layoutInflater2, "p1");
        return DialogLoginBinding.inflate(layoutInflater2);
    }

    public LoginBindingInflater() {
        super(1, DialogLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pritalia/fly/databinding/DialogLoginBinding;", 0);
    }
}
