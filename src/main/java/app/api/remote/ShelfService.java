/*
 * Declares the follow-shelf endpoints as form-encoded Retrofit POSTs: single follow and unfollow
 * by work_id, a batch unfollow that takes a comma-separated work_ids string, and a paged follow
 * list.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 书架: follows (收藏), behind ShelfViewModelBinding.
 */
public interface ShelfService {
    @FormUrlEncoded
    @POST("shelf/follow")
    Observable<Bean<String>> follow(@Field("work_id") String workId);

    @FormUrlEncoded
    @POST("shelf/unfollow")
    Observable<Bean<String>> unfollow(@Field("work_id") String workId);

    /**
     * Several ids, comma separated.
     */
    @FormUrlEncoded
    @POST("shelf/unfollow_batch")
    Observable<Bean<String>> unfollowAll(@Field("work_ids") String workIds);

    /**
     * Paging goes out as page and limit form fields, for example page=1&limit=20.
     */
    @FormUrlEncoded
    @POST("shelf/follow_list")
    Observable<Bean<Page>> getFollowList(@Field("page") int page, @Field("limit") int limit);
}
