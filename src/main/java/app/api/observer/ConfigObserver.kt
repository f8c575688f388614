/*
 * Hands each emitted config Bean to the view model's view through showConfig; while that view is
 * null, the value is dropped.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.Config
import com.pritalia.fly.mvvm.viewmode.ConfigContractImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the loaded config to the splash view.
 */
class ConfigObserver(private val viewModel: ConfigContractImpl) : Observer<Bean<Config>> {
    override fun onChanged(value: Bean<Config>) {
        viewModel.view?.showConfig(value)
    }
}
