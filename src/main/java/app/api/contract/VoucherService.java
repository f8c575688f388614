/*
 * Voucher data source returning RxJava Observables of Bean-wrapped payloads.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.InquireVoucher;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface VoucherService {
    Observable<Bean<VoucherDetail>> fetchVoucherDetail(int voucherId);

    /**
     * Both inquiry calls yield Bean<InquireVoucher>; fetchInquireVoucher takes a boxed Integer, so
     * its argument may be null.
     */
    Observable<Bean<InquireVoucher>> fetchInquireVoucherAll();

    Observable<Bean<InquireVoucher>> fetchInquireVoucher(Integer productId);
}
