/*
 * Relays each AppSetting Bean to the view model's view through showSetting, and does nothing with
 * a value that arrives while that view is null.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.AppSetting
import com.pritalia.fly.mvvm.viewmode.AppSettingViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the app settings to the view.
 */
class SettingObserver<T>(private val viewModel: AppSettingViewModelImpl) : Observer<Bean<AppSetting>> {
    override fun onChanged(value: Bean<AppSetting>) {
        viewModel.view?.showSetting(value)
    }
}
