/*
 * Retrofit service for popup content, popup switch state and ads, each a POST returning an RxJava
 * Observable of a Bean. Only getAds sends a form field, which is why it alone is marked
 * FormUrlEncoded.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.AD;
import com.pritalia.fly.mvvm.model.bean.PopContentBean;
import com.pritalia.fly.mvvm.model.bean.PopSwitchBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PopupService {
    @POST("popup/get_content")
    Observable<Bean<PopContentBean>> getPopContent();

    @FormUrlEncoded
    @POST("ad")
    Observable<Bean<List<AD>>> getAds(@Field("id") String id);

    @POST("popup/index")
    Observable<Bean<PopSwitchBean>> getPopSwitch();
}
