/*
 * Implements the contract HomeService by forwarding each call to the Retrofit HomeService of this
 * package, created in the constructor; the contract is written fully qualified because both
 * interfaces share that simple name. Each method returns the proxy's Observable unchanged.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Category;
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Home repository backed by the Retrofit HomeService.
 */
public final class LeaderboardObserverBinder extends BindingModel implements app.api.contract.HomeService {

    public final HomeService homeService;

    public LeaderboardObserverBinder() {
        homeService = BaseApplication.getRetrofit().create(HomeService.class);
    }

    @Override
    public Observable<Bean<List<Recommend>>> fetchRecommends(int code) {
        return homeService.fetchRecommends(code);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> fetchBanners(String s, int page, int pageSize) {
        // Posts to home/recommend_list with s as the id field, then page and limit.
        return homeService.fetchBanners(s, page, pageSize);
    }

    @Override
    public Observable<Bean<List<HomeUpdateBean>>> fetchHomeUpdates(int page, int pageSize) {
        return homeService.fetchHomeUpdates(page, pageSize);
    }

    @Override
    public Observable<Bean<Page>> fetchPage(int page, int pageSize) {
        return homeService.fetchPage(page, pageSize);
    }

    @Override
    public Observable<Bean<List<Category>>> fetchCategories() {
        return homeService.fetchCategories();
    }

    @Override
    public Observable<Bean<List<LeaderboardBean>>> fetchLeaderboards() {
        return homeService.fetchLeaderboards();
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> fetchBannersByKey(String key) {
        // key becomes the id field of home/leaderboard_list.
        return homeService.fetchBannersByKey(key);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> fetchBannersByType(int code) {
        // Goes to home/banner, not home/recommend; only the type field is sent.
        return homeService.fetchBannersByType(code);
    }

    @Override
    public Observable<Bean<Page>> fetchPageByFilter(int page, int pageSize, int tag, int sortType, int durationType, int genres) {
        // Arguments go out by position: page as category_id, pageSize as filter_two, tag as
        // filter_three, sortType as filter_four, durationType as page and genres as limit.
        return homeService.fetchPageByFilter(page, pageSize, tag, sortType, durationType, genres);
    }
}
