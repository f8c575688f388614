/*
 * Receives the Bean-wrapped HomeUpdateBean list type that HomeService.fetchHomeUpdates returns, or
 * an error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface UpdateView {
    void onError(Throwable t);

    void onUpdates(Bean<List<HomeUpdateBean>> bean);
}
