package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.PayResult;
import com.pritalia.fly.mvvm.model.bean.VipListBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付: pay items, orders and their result; behind PayBinding.
 */
public interface PayService {
    @FormUrlEncoded
    @POST("pay/items")
    Observable<Bean<List<PayItem>>> fetchPayItems(@Field("type") int type);

    /**
     * No FormUrlEncoded, since this call sends no fields.
     */
    @POST("pay/item")
    Observable<Bean<PayItem>> fetchPayItem();

    @POST("pay/vip_list")
    Observable<Bean<VipListBean>> fetchVipList();

    /**
     * 收银台: the pay channels, as a scrambled String.
     */
    @FormUrlEncoded
    @POST("pay/cashier")
    Observable<Bean<String>> fetchPayStatus(@Field("id") String id);

    /**
     * 下单: answers the scrambled pay parameters for the pay type.
     */
    @FormUrlEncoded
    @POST("pay/create_order")
    Observable<Bean<String>> createOrder(@Field("name") String name, @Field("pay_type") int payType, @Field("id") String id);

    @POST("pay/result")
    Observable<Bean<PayResult>> fetchPayResult();

    /**
     * orderId is sent as order_id.
     */
    @FormUrlEncoded
    @POST("pay/submit")
    Observable<Bean<Object>> submitPay(@Field("order_id") String orderId);
}
