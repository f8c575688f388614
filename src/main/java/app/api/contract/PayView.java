/*
 * Receives payment results, each Bean-wrapped, plus errors. The payload types line up with
 * PayService: VipListBean, PayResult, a single PayItem and a list of them, and two String results
 * through onPayUrl and onOrderId.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.PayResult;
import com.pritalia.fly.mvvm.model.bean.VipListBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface PayView {
    void onVipList(Bean<VipListBean> vipListBeanBean);

    void onPayResult(Bean<PayResult> data);

    void onPayItem(Bean<PayItem> data);

    void onError(Throwable t);

    void onPayUrl(Bean<String> stringBean);

    void onPayItems(Bean<List<PayItem>> data);

    void onOrderId(Bean<String> data);
}
