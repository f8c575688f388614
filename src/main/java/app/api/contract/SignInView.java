/*
 * Receives sign-in results and sign-in status, both as Bean<SignIn>, or an error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.SignIn;
import com.melvitix.tools.bean.Bean;

public interface SignInView {
    void onError(Throwable t);

    void onSignIn(Bean<SignIn> bean);

    void onSignInStatus(Bean<SignIn> bean);
}
