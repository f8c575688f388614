/*
 * Implements ConfigRepository over a Retrofit proxy of ConfigService that is built once in the
 * constructor; getConfig and loadSplash return that proxy's Observables as they are, with no
 * mapping or scheduling added.
 */
package app.api.remote;

import app.api.contract.ConfigRepository;

import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.SplashBean;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Config repository backed by the Retrofit ConfigService.
 */
public final class AppSettingStateHolder extends BindingModel implements ConfigRepository {

    public final ConfigService configService;

    public AppSettingStateHolder() {
        // Each new instance asks the application's Retrofit for its own proxy.
        configService = BaseApplication.getRetrofit().create(ConfigService.class);
    }

    @Override
    public Observable<Bean<Config>> getConfig() {
        return configService.getConfig();
    }

    @Override
    public Observable<Bean<SplashBean>> loadSplash() {
        return configService.getSplash();
    }
}
