/*
 * Declares the task, sign-in, feedback and logout endpoints as Retrofit POSTs that return
 * Observables of Bean-wrapped data; methods with arguments are form-encoded, and the three without
 * arguments carry no @FormUrlEncoded.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.FinishTaskBean;
import com.pritalia.fly.mvvm.model.bean.SignIn;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 福利: tasks and sign-in, plus the feedback and logout calls of the My screen; behind
 * EmptyBinding.
 */
public interface TaskService {
    @POST("task/list")
    Observable<Bean<Task>> fetchTasks();

    @FormUrlEncoded
    @POST("task/finish")
    Observable<Bean<FinishTaskBean>> finishTask(@Field("task_id") String taskId);

    /**
     * 领取奖励; answers the coins received.
     */
    @FormUrlEncoded
    @POST("task/receive")
    Observable<Bean<Integer>> fetchTaskCount(@Field("task_id") String taskId, @Field("is_double") String isDouble);

    @FormUrlEncoded
    @POST("task/submit")
    Observable<Bean<Object>> submitTask(@Field("task_id") String taskId);

    /**
     * Both sign-in calls answer with a SignIn; only task/sign_in sends a field, is_double, as a
     * string.
     */
    @POST("task/sign_info")
    Observable<Bean<SignIn>> fetchSignIn();

    @FormUrlEncoded
    @POST("task/sign_in")
    Observable<Bean<SignIn>> fetchSignInStatus(@Field("is_double") String isDouble);

    /**
     * content and contact are both free strings sent as form fields of my/feedback.
     */
    @FormUrlEncoded
    @POST("my/feedback")
    Observable<Bean<Object>> postTaskResult(@Field("content") String content, @Field("contact") String contact);

    /**
     * Posts to my/logout with no fields.
     */
    @POST("my/logout")
    Observable<Bean<Object>> claimReward();
}
