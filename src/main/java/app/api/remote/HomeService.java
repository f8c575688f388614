/*
 * Declares the home endpoints as Retrofit POST calls whose answers come back as RxJava Observables
 * of Bean-wrapped data. Methods with parameters are form-encoded, each @Field becoming one
 * key=value pair of the body; the two methods without parameters carry no @FormUrlEncoded, since
 * Retrofit rejects a form-encoded method that has no @Field.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Category;
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean;
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 首页: the home tabs, behind LeaderboardObserverBinder.
 */
public interface HomeService {
    @FormUrlEncoded
    @POST("home/recommend")
    Observable<Bean<List<Recommend>>> fetchRecommends(@Field("type") int type);

    @FormUrlEncoded
    @POST("home/banner")
    Observable<Bean<List<BannerInfo>>> fetchBannersByType(@Field("type") int type);

    /**
     * The comics of one recommend block (更多).
     */
    @FormUrlEncoded
    @POST("home/recommend_list")
    Observable<Bean<List<BannerInfo>>> fetchBanners(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    /**
     * Sends page and limit as form fields, for example page=2&limit=20.
     */
    @FormUrlEncoded
    @POST("home/update")
    Observable<Bean<List<HomeUpdateBean>>> fetchHomeUpdates(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("home/free")
    Observable<Bean<Page>> fetchPage(@Field("page") int page, @Field("limit") int limit);

    @POST("home/category")
    Observable<Bean<List<Category>>> fetchCategories();

    /**
     * Fields bind by position: the first four arguments fill category_id and the three filters,
     * and the last two fill page and limit.
     */
    @FormUrlEncoded
    @POST("home/category_list")
    Observable<Bean<Page>> fetchPageByFilter(@Field("category_id") int categoryId, @Field("filter_two") int filterTwo, @Field("filter_three") int filterThree, @Field("filter_four") int filterFour, @Field("page") int page, @Field("limit") int limit);

    @POST("home/leaderboard")
    Observable<Bean<List<LeaderboardBean>>> fetchLeaderboards();

    /**
     * Uses the same id field name as recommend_list, but sends no paging fields.
     */
    @FormUrlEncoded
    @POST("home/leaderboard_list")
    Observable<Bean<List<BannerInfo>>> fetchBannersByKey(@Field("id") String id);
}
