/*
 * Implements the contract JointService by forwarding its one call to a Retrofit JointService proxy
 * created in the constructor.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Joint membership repository backed by the Retrofit JointService.
 */
public final class JointMemberObserverBinder extends BindingModel implements app.api.contract.JointService {

    public final JointService jointService;

    public JointMemberObserverBinder() {
        jointService = BaseApplication.getRetrofit().create(JointService.class);
    }

    @Override
    public Observable<Bean<JointMemberBean>> fetchJointMember(String jointMemberId, String param, String pcUrl) {
        // Mapping is by position: jointMemberId goes out as idnumber, param as mobile and pcUrl as
        // other_id.
        return jointService.getJointMember(jointMemberId, param, pcUrl);
    }
}
