/*
 * Receives Bean-wrapped MemberCoins through one callback and declares no error callback.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.MemberCoins;
import com.melvitix.tools.bean.Bean;

public interface MemberCoinsView {
    void onMemberCoins(Bean<MemberCoins> data);
}
