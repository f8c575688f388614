/*
 * Relays each voucher-inquiry Bean to the VoucherReceiveViewModel's view through onInquireVoucher;
 * a null view means that emission is skipped, not retried later.
 */
package app.api.observer

import androidx.lifecycle.Observer
import com.pritalia.fly.mvvm.model.bean.InquireVoucher
import com.pritalia.fly.mvvm.viewmode.VoucherReceiveViewModel
import com.melvitix.tools.bean.Bean

/**
 * Forwards the voucher inquiry to the view.
 */
class InquireObserver(private val viewModel: VoucherReceiveViewModel) : Observer<Bean<InquireVoucher>> {
    override fun onChanged(value: Bean<InquireVoucher>) {
        viewModel.view?.onInquireVoucher(value)
    }
}
