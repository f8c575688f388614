/*
 * Popup data source returning RxJava Observables of Bean-wrapped payloads: ads for a position
 * string, pop content, and pop switch state.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.AD;
import com.pritalia.fly.mvvm.model.bean.PopContentBean;
import com.pritalia.fly.mvvm.model.bean.PopSwitchBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface PopupService {
    /**
     * The ad list type matches the one AdView.onAdsLoaded receives.
     */
    Observable<Bean<List<AD>>> fetchAds(String position);

    Observable<Bean<PopContentBean>> fetchPopContent();

    Observable<Bean<PopSwitchBean>> fetchPopSwitch();
}
