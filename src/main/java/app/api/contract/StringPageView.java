/*
 * Receives a Bean-wrapped Page and, separately, a Bean-wrapped String, with one shared error
 * callback.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

public interface StringPageView {
    void onError(Throwable t);

    void onPageLoaded(Bean<Page> page);

    void onStringLoaded(Bean<String> urls);
}
