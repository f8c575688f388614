/*
 * Receives a Bean-wrapped list of BannerInfo, or the Throwable from a failed load.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface BannerView {
    void onError(Throwable t);

    void onBanners(Bean<List<BannerInfo>> banners);
}
