/*
 * Relays each voucher-detail Bean to the VoucherReceiveViewModel's view through onVoucherDetail;
 * if the view is null when a value arrives, that value is not delivered.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.pritalia.fly.mvvm.viewmode.VoucherReceiveViewModel
import com.melvitix.tools.bean.Bean

/**
 * Forwards a voucher's detail to the view.
 */
class DetailObserver(private val viewModel: VoucherReceiveViewModel) : Observer<Bean<VoucherDetail>> {
    override fun onChanged(value: Bean<VoucherDetail>) {
        viewModel.view?.onVoucherDetail(value)
    }
}
