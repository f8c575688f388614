/*
 * Receives a Bean-wrapped list of AD items once loaded, or the error instead.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface AdView {
    void onError(Throwable t);

    void onAdsLoaded(Bean<List<AD>> bean);
}
