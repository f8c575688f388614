package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.SplashBean
import com.pritalia.fly.mvvm.viewmode.ConfigContractImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the splash image data to the splash view.
 */
class SplashObserver(private val viewModel: ConfigContractImpl) : Observer<Bean<SplashBean>> {
    override fun onChanged(value: Bean<SplashBean>) {
        // With no view the splash data is dropped, not kept for later.
        viewModel.view?.showSplash(value)
    }
}
