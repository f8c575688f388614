/*
 * Repository contract for comments in which each method returns an RxJava Observable of a Bean.
 * Write actions (posting a reply, starring, posting a comment) carry Object payloads. Reads return
 * typed beans: comment detail, a list of comment lists, or a reply list. Paged reads take their
 * page and size values as separate parameters.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.comment.CommentDetails;
import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.pritalia.fly.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface CommentRepository {
    Observable<Bean<Object>> postReply(String postId, String isSuccess, String s1, String s2);
    Observable<Bean<Object>> starComment(String postId, boolean cancel);
    Observable<Bean<Object>> postComment(String postId, String s, String s1);
    Observable<Bean<CommentDetails>> getCommentDetail(String commentId);
    /**
     * The int page and limit values define the window of comments requested, for example page 1
     * with limit 20.
     */
    Observable<Bean<List<CommentList>>> getCommentList(String chapterId, int bookId, int page, int limit);
    Observable<Bean<ReplyList>> getReplyList(String id, String page, int pageSize, int limit);
}
