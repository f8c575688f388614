/*
 * Declares the voucher endpoints: two form-encoded POSTs with one id field each, and one plain
 * POST for all vouchers.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.InquireVoucher;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 代金券: the user's vouchers, behind MyApiImpl.
 */
public interface MyService {
    /**
     * id is a nullable Integer; when it is null, Retrofit drops the field and the form body is
     * sent empty.
     */
    @FormUrlEncoded
    @POST("my/inquire_voucher")
    Observable<Bean<InquireVoucher>> fetchInquireVoucher(@Field("id") Integer id);

    @POST("my/inquire_voucher_all")
    Observable<Bean<InquireVoucher>> fetchInquireVoucherAll();

    @FormUrlEncoded
    @POST("my/voucher_detail")
    Observable<Bean<VoucherDetail>> fetchVoucherDetail(@Field("id") int id);
}
