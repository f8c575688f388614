/*
 * Retrofit service for the comment endpoints. Every method is a form-encoded POST whose parameters
 * become the form fields named in their Field annotations, and each returns an RxJava Observable
 * of a Bean. Reads return typed beans (detail, reply list, comment list), while posting and
 * starring return Object payloads. starComment and starReply send the same isLike field but target
 * a comment id or a reply id respectively.
 */
package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.comment.CommentDetails;
import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.pritalia.fly.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentService {
    @FormUrlEncoded
    @POST("comment/comment_detail")
    Observable<Bean<CommentDetails>> getCommentDetail(@Field("commentId") String type);

    @FormUrlEncoded
    @POST("comment/replies_list")
    Observable<Bean<ReplyList>> getReplyList(@Field("commentId") String index, @Field("anchor") String anchor, @Field("page") int type, @Field("limit") int value);

    @FormUrlEncoded
    @POST("comment/post_comment")
    Observable<Bean<Object>> postComment(@Field("bookId") String collect, @Field("chapterId") String type, @Field("content") String index);

    @FormUrlEncoded
    @POST("comment/post_reply")
    Observable<Bean<Object>> postReply(@Field("commentId") String collect, @Field("replyId") String type, @Field("toId") String content, @Field("content") String content1);

    @FormUrlEncoded
    @POST("comment/star_comment")
    Observable<Bean<Object>> starComment(@Field("commentId") String collect, @Field("isLike") boolean type);

    @FormUrlEncoded
    @POST("comment/star_reply")
    Observable<Bean<Object>> starReply(@Field("replyId") String collect, @Field("isLike") boolean type);

    @FormUrlEncoded
    @POST("comment/comment_list")
    Observable<Bean<List<CommentList>>> getCommentList(@Field("bookId") String chapId, @Field("type") int bookId, @Field("page") int index, @Field("limit") int type);
}
