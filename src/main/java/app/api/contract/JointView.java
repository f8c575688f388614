/*
 * Receives the Bean-wrapped JointMemberBean type that JointService yields, or the error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

public interface JointView {
    void onJointMember(Bean<JointMemberBean> bean);

    void onError(Throwable t);
}
