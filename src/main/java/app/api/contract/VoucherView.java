/*
 * Receives voucher detail and inquiry results like VoucherCallback, but has no empty signal and
 * names its inquiry callback onInquireVoucher2.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.InquireVoucher;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.melvitix.tools.bean.Bean;

public interface VoucherView {
    void onVoucherDetail(Bean<VoucherDetail> data);
    void onError(Throwable t);
    void onInquireVoucher2(Bean<InquireVoucher> data);
}
