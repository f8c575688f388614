/*
 * Receives Bean-wrapped MyInfo through one callback and declares no error callback.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

public interface MyInfoView {
    void onMyInfo(Bean<MyInfo> bean);
}
