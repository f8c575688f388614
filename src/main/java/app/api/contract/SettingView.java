/*
 * Single-method view contract that shows an app settings Bean.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.AppSetting;
import com.melvitix.tools.bean.Bean;

public interface SettingView {
    void showSetting(Bean<AppSetting> settings);
}
