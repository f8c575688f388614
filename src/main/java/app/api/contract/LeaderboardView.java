/*
 * Receives Bean-wrapped leaderboard and banner lists through separate callbacks, plus errors;
 * these list types match what HomeService's fetchLeaderboards and banner fetches return.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface LeaderboardView {
    void onError(Throwable t);

    void onLeaderboards(Bean<List<LeaderboardBean>> bean);

    void onBanners(Bean<List<BannerInfo>> bannerInfoBean);
}
