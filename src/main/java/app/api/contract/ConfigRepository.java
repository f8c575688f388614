/*
 * Repository contract that supplies the app configuration and the splash screen data, each as an
 * RxJava Observable of a Bean.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.SplashBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * 配置的接口
 *
 */
public interface ConfigRepository {
    Observable<Bean<Config>> getConfig();
    Observable<Bean<SplashBean>> loadSplash();
}
