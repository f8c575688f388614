/*
 * Relays each coupon-status Bean it observes to the view model's view through onCouponStatus; the
 * safe call skips delivery while no view is attached and does not keep the value.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.CouponStatus
import com.pritalia.fly.mvvm.viewmode.UserCouponStatusViewModelImpl
import com.melvitix.tools.bean.Bean

/**
 * Forwards the coupon status to the view.
 */
class CouponStatusObserver(private val viewModel: UserCouponStatusViewModelImpl) : Observer<Bean<CouponStatus>> {
    override fun onChanged(value: Bean<CouponStatus>) {
        viewModel.view?.onCouponStatus(value)
    }
}
