/*
 * Implements CommentRepository by forwarding each call to a CommentService proxy that Retrofit
 * builds in the constructor. Every method passes its arguments on in the same order and returns
 * the proxy's Observable unchanged, so the request shape is set by CommentService and threading
 * and errors are left to the subscriber.
 */
package app.api.remote;

import app.api.contract.CommentRepository;

import com.pritalia.fly.mvvm.model.bean.comment.CommentDetails;
import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.pritalia.fly.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Comment repository backed by the Retrofit CommentService.
 */
public final class CommentDetailsModel extends BindingModel implements CommentRepository {

    public final CommentService commentService;

    public CommentDetailsModel() {
        // Assigned before any method can run, so the final field is never null inside them.
        commentService = BaseApplication.getRetrofit().create(CommentService.class);
    }

    @Override
    public Observable<Bean<Object>> postReply(String postId, String isSuccess, String s1, String s2) {
        // The two trailing strings go through by position, s1 then s2; swapping them here would
        // change the request.
        return commentService.postReply(postId, isSuccess, s1, s2);
    }

    @Override
    public Observable<Bean<Object>> starComment(String postId, boolean cancel) {
        return commentService.starComment(postId, cancel);
    }

    @Override
    public Observable<Bean<Object>> postComment(String postId, String s, String s1) {
        return commentService.postComment(postId, s, s1);
    }

    @Override
    public Observable<Bean<CommentDetails>> getCommentDetail(String commentId) {
        return commentService.getCommentDetail(commentId);
    }

    @Override
    public Observable<Bean<List<CommentList>>> getCommentList(String chapterId, int bookId, int page, int limit) {
        // chapterId, bookId, page and limit are passed in this order; the paging values are not
        // checked here, so a zero or negative page reaches the service as given.
        return commentService.getCommentList(chapterId, bookId, page, limit);
    }

    @Override
    public Observable<Bean<ReplyList>> getReplyList(String id, String page, int pageSize, int limit) {
        // page arrives as a String while pageSize and limit are both ints; all three are forwarded
        // untouched.
        return commentService.getReplyList(id, page, pageSize, limit);
    }
}
