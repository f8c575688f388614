/*
 * View contract that receives the splash Bean and config Bean emitted by ConfigRepository, or a
 * failure Throwable.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.SplashBean;
import com.melvitix.tools.bean.Bean;

public interface SplashView {
    void showSplash(Bean<SplashBean> bean);
    void onError(Throwable data);
    void showConfig(Bean<Config> config);
}
