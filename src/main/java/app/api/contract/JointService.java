/*
 * Returns an Observable that emits a Bean-wrapped JointMemberBean, requested with three string
 * arguments.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface JointService {
    Observable<Bean<JointMemberBean>> fetchJointMember(String jointMemberId, String param, String pcUrl);
}
