/*
 * Retrofit service with two parameterless POST endpoints that return the app config and the splash
 * data as RxJava Observables of Bean.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.SplashBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ConfigService {
    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();

    @POST("about/up_page")
    Observable<Bean<SplashBean>> getSplash();
}
