/*
 * Receives voucher detail and inquiry results, each Bean-wrapped, an error, or an empty signal
 * with no arguments; these payload types match VoucherService's calls.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.InquireVoucher;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.melvitix.tools.bean.Bean;

public interface VoucherCallback {
    void onError(Throwable t);
    void onVoucherDetail(Bean<VoucherDetail> data);
    void onEmpty();
    void onInquireVoucher(Bean<InquireVoucher> data);
}
