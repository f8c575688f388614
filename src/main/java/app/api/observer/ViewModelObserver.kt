package app.api.observer

import androidx.lifecycle.Observer
import app.api.contract.MemberCoinsView
import com.pritalia.fly.mvvm.model.bean.MemberCoins
import com.pritalia.fly.mvvm.viewmode.MemberCoinsViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the member's coins to the view, which must be a MemberCoinsView.
 */
class ViewModelObserver<T>(private val viewModel: MemberCoinsViewModelImpl) : Observer<Bean<MemberCoins>> {
    /**
     * A null view passes the cast and is skipped, but a view of any other type throws
     * ClassCastException.
     */
    override fun onChanged(value: Bean<MemberCoins>) {
        (viewModel.view as MemberCoinsView?)?.onMemberCoins(value)
    }
}
