/*
 * Implements the contract PayService by forwarding every call to the Retrofit PayService of this
 * package, built in the constructor, and returns its Observables unchanged.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.PayResult;
import com.pritalia.fly.mvvm.model.bean.VipListBean;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pay repository backed by the Retrofit PayService.
 */
public final class PayBinding extends BindingModel implements app.api.contract.PayService {

    public final PayService payService;

    public PayBinding() {
        payService = BaseApplication.getRetrofit().create(PayService.class);
    }

    @Override
    public Observable<Bean<String>> createOrder(String id, int orderNo, String code) {
        // Posts to pay/create_order: id goes out as name, orderNo as pay_type and code as id.
        return payService.createOrder(id, orderNo, code);
    }

    @Override
    public Observable<Bean<String>> fetchPayStatus(String orderId) {
        // Posts orderId as the id field of pay/cashier, which answers with a String.
        return payService.fetchPayStatus(orderId);
    }

    @Override
    public Observable<Bean<Object>> submitPay(String s) {
        // s becomes the order_id field of pay/submit.
        return payService.submitPay(s);
    }

    @Override
    public Observable<Bean<PayResult>> fetchPayResult() {
        return payService.fetchPayResult();
    }

    @Override
    public Observable<Bean<PayItem>> fetchPayItem() {
        return payService.fetchPayItem();
    }

    @Override
    public Observable<Bean<VipListBean>> fetchVipList() {
        return payService.fetchVipList();
    }

    @Override
    public Observable<Bean<List<PayItem>>> fetchPayItems(int code) {
        // code becomes the type field of pay/items; fetchPayItem, by contrast, posts to pay/item
        // with no fields.
        return payService.fetchPayItems(code);
    }
}
