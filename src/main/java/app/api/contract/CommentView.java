/*
 * Receives one comment's details and its ReplyList, each Bean-wrapped, and untyped Bean results
 * for the submit, like and delete actions; any failure arrives through onError.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.comment.CommentDetails;
import com.pritalia.fly.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

public interface CommentView {
    void onError(Throwable t);

    void onCommentDetails(Bean<CommentDetails> data);

    void onReplyList(Bean<ReplyList> data);

    void onSubmitted(Bean<Object> bean);

    void onLiked(Bean<Object> bean);

    void onDeleted(Bean<Object> bean);
}
