/*
 * Receives Bean-wrapped PopContentBean and PopSwitchBean, the types returned by PopupService's
 * fetchPopContent and fetchPopSwitch, or an error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.PopContentBean;
import com.pritalia.fly.mvvm.model.bean.PopSwitchBean;
import com.melvitix.tools.bean.Bean;

public interface PopView {
    void onError(Throwable t);

    void onPopContent(Bean<PopContentBean> data);

    void onPopSwitch(Bean<PopSwitchBean> bean);
}
