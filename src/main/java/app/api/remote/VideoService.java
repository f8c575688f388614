package app.api.remote;

import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 有料视频, behind VideoApiImpl.
 */
public interface VideoService {
    /**
     * The video list comes back as a scrambled String.
     */
    @FormUrlEncoded
    @POST("video/list")
    Observable<Bean<String>> fetchVouchers(@Field("page") int page, @Field("limit") int limit);
}
