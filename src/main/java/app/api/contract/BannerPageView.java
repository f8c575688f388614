package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * Banners and page data for one screen arrive separately.
 */
public interface BannerPageView {
    void onError(Throwable t);

    void onPageBanners(Bean<List<BannerInfo>> bean);

    void onPageData(Bean<Page> page);
}
