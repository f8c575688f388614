/*
 * Receives Bean-wrapped banner and recommendation lists through separate callbacks; failures
 * arrive through two distinct callbacks, onError and onRetryError.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface BannerListView {
    void onError(Throwable t);

    void onBanners(Bean<List<BannerInfo>> bean);

    void onRetryError(Throwable t);

    void onRecommends(Bean<List<Recommend>> bean);
}
