/*
 * Declares the message and question endpoints as Retrofit POSTs that return Observables of
 * Bean-wrapped data; the ones that take arguments are form-encoded.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.QuestionType;
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage;
import com.pritalia.fly.mvvm.model.bean.message.MessageList;
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 消息 and 常见问题, behind MessageObserverBinder.
 */
public interface MessageService {
    /**
     * The system and interactive lists use the same page and limit fields and the same MessageList
     * wrapper; only the element type and the path differ.
     */
    @FormUrlEncoded
    @POST("message/system")
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("message/interact")
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("message/read")
    Observable<Bean<Object>> markRead(@Field("id") String id);

    @POST("question/types")
    Observable<Bean<List<QuestionType>>> getQuestionTypes();

    /**
     * Whether a question's answer was useful.
     */
    @FormUrlEncoded
    @POST("question/useful")
    Observable<Bean<Object>> updateSwitch(@Field("id") Integer id, @Field("status") Integer status);
}
