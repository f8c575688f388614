/*
 * Payment data source returning RxJava Observables of Bean-wrapped payloads: order creation, order
 * status, pay submission, pay results, pay items and the VIP list.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.PayResult;
import com.pritalia.fly.mvvm.model.bean.VipListBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface PayService {
    /**
     * Takes a String, an int and a String, and yields the created order as a Bean<String>.
     */
    Observable<Bean<String>> createOrder(String id, int orderNo, String code);
    Observable<Bean<String>> fetchPayStatus(String orderId);
    Observable<Bean<Object>> submitPay(String s);
    Observable<Bean<PayResult>> fetchPayResult();
    Observable<Bean<PayItem>> fetchPayItem();
    Observable<Bean<VipListBean>> fetchVipList();
    /**
     * Takes an int code and returns a list, while fetchPayItem takes nothing and returns a single
     * PayItem.
     */
    Observable<Bean<List<PayItem>>> fetchPayItems(int code);
}
