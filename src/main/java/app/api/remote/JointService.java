/*
 * Declares one form-encoded POST to joint/member that sends three string fields and answers with
 * an Observable of a Bean-wrapped JointMemberBean.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.JointMemberBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 联合会员, behind JointMemberObserverBinder.
 */
public interface JointService {
    @FormUrlEncoded
    @POST("joint/member")
    Observable<Bean<JointMemberBean>> getJointMember(@Field("idnumber") String idnumber, @Field("mobile") String mobile, @Field("other_id") String otherId);
}
