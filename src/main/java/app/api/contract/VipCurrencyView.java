/*
 * Receives VIP currency data, each Bean-wrapped: exchange and currency detail lists, member coin
 * totals, and an untyped coins result. It declares no error callback.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.MemberCoins;
import com.pritalia.fly.mvvm.model.bean.VipCurrencyDetails;
import com.pritalia.fly.mvvm.model.bean.VipExchange;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface VipCurrencyView {
    void onVipExchanges(Bean<List<VipExchange>> list);

    void onCoinsResult(Bean<Object> result);

    void onCurrencyDetails(Bean<List<VipCurrencyDetails>> details);

    void onMemberCoins(Bean<MemberCoins> coins);
}
