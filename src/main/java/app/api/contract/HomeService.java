/*
 * Home-screen data source returning RxJava Observables of Bean-wrapped payloads: recommendations,
 * banners looked up three different ways, update lists, pages, categories and leaderboards. Paged
 * calls take page and pageSize as separate ints.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Category;
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeService {
    Observable<Bean<List<Recommend>>> fetchRecommends(int code);

    /**
     * This banner lookup takes a String plus page and pageSize; fetchBannersByKey and
     * fetchBannersByType instead take only a String key or an int code.
     */
    Observable<Bean<List<BannerInfo>>> fetchBanners(String s, int page, int pageSize);

    Observable<Bean<List<HomeUpdateBean>>> fetchHomeUpdates(int page, int pageSize);

    Observable<Bean<Page>> fetchPage(int page, int pageSize);

    Observable<Bean<List<Category>>> fetchCategories();

    Observable<Bean<List<LeaderboardBean>>> fetchLeaderboards();

    Observable<Bean<List<BannerInfo>>> fetchBannersByKey(String key);

    Observable<Bean<List<BannerInfo>>> fetchBannersByType(int code);

    /**
     * Returns the same Page type as fetchPage, with four extra int arguments after page and
     * pageSize, in this order: tag, sortType, durationType, genres.
     */
    Observable<Bean<Page>> fetchPageByFilter(int page, int pageSize, int tag, int sortType, int durationType, int genres);
}
