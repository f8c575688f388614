/*
 * Receives a loaded Bean-wrapped Page, or the Throwable from a failed load.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

public interface PageView {
    void onError(Throwable t);

    void onPageLoaded(Bean<Page> page);
}
