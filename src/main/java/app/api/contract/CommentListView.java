/*
 * Receives a Bean-wrapped list of CommentList entries, untyped Bean results for submitting and
 * liking, and errors.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface CommentListView {
    void onCommentList(Bean<List<CommentList>> bean);

    void onError(Throwable t);

    void onSubmitResult(Bean<Object> bean);

    void onLikeResult(Bean<Object> bean);
}
