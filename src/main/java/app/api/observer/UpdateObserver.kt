/*
 * Relays each page of home updates, a mutable list wrapped in a Bean, to the view model's view
 * through onUpdates; nothing is delivered while the view is null.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean
import com.pritalia.fly.mvvm.viewmode.HomeUpdateListViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards a page of home updates to the view.
 */
class UpdateObserver(private val viewModel: HomeUpdateListViewModelImpl) : Observer<Bean<MutableList<HomeUpdateBean>>> {
    override fun onChanged(value: Bean<MutableList<HomeUpdateBean>>) {
        viewModel.view?.onUpdates(value)
    }
}
