/*
 * Retrofit service declaring the comic endpoints; Retrofit builds the implementation from these
 * annotations. Every method is a POST that returns an RxJava Observable of a Bean. Retrofit
 * rejects Field parameters unless the method is also FormUrlEncoded, which is why each method with
 * fields carries that annotation. getLikeComics sends no fields and omits it.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.model.bean.Page;
import com.pritalia.fly.mvvm.model.bean.download.ComicDownloadBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 漫画服务
 *
 */
public interface ComicService {
    @POST("comic/like")  //推荐
    Observable<Bean<List<Comic>>> getLikeComics();

    @POST("v/comic/chapter_detail")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterDetail(@Field("work_id") String complain, @Field("chapter_id") String type, @Field("hide") int index);

    @POST("comic/detail")
    @FormUrlEncoded
    Observable<Bean<Comic>> getComicDetail(@Field("work_id") String type);

    @POST("comic/chapter_buy")
    @FormUrlEncoded
    Observable<Bean<Object>> buyChapter(@Field("work_id") String type, @Field("chapter_id") String index);

    /**
     * Retrofit ignores annotation order, so FormUrlEncoded may appear before or after POST with
     * the same effect.
     */
    @FormUrlEncoded
    @POST("watch_ad_unlock_chapter")
    Observable<Bean<Integer>> unlockChapterByAd(@Field("chapter_id") String collect, @Field("type") int id);


    /*下载功能部分*/

    /**
     * 下载处理
     */
    @FormUrlEncoded
    @POST("my/download_handle")
    Observable<Bean<ComicDownloadBean>> getDownloadHandle(@Field("type") int id);

    /**
     * 获取章节列表
     */
    @FormUrlEncoded
    @POST("v/comic/chapter_list")
    Observable<Bean<String>> getChapterList(@Field("work_id") String id);

    /**
     * 获取搜索推荐
     */
    @FormUrlEncoded
    @POST("search_recommend")
    Observable<Bean<List<BannerInfo>>> getSearchRecommend(@Field("plat") String type);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("search")
    Observable<Bean<Page>> search(@Field("value") String novelName, @Field("page") int type, @Field("limit") int index);
}
