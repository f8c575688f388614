/*
 * Receives a Bean-wrapped banner list and a Bean-wrapped Page through separate callbacks, with one
 * shared error callback.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface BannerPageView {
    void onError(Throwable t);

    void onBanners(Bean<List<BannerInfo>> bean);

    void onPage(Bean<Page> page);
}
