/*
 * Click handler that opens ComicCommentDetailsActivity for one Comment through the shared
 * ActivityRouter, passing the comment's id under the "commentId" key. All three kinds run the same
 * steps.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.comment.Comment;
import com.pritalia.fly.mvvm.view.activity.ComicCommentDetailsActivity;

public final class CommentOpenClick implements View.OnClickListener {
    public final int kind;
    public final Object comment;

    public CommentOpenClick(int kind,  Object comment) {
        this.kind = kind;
        this.comment = comment;
    }

    @Override
    public final void onClick( View view) {
        switch (this.kind) {
            // The comment field must hold a Comment, or the cast fails with ClassCastException. A
            // kind above 2 ends in throw null, which raises a NullPointerException.
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", ((Comment)this.comment).getId());
                ActivityRouter.INSTANCE.startActivity(ComicCommentDetailsActivity.class, bundle);
                return;
            }
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", ((Comment)this.comment).getId());
                ActivityRouter.INSTANCE.startActivity(ComicCommentDetailsActivity.class, bundle);
                return;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", ((Comment)this.comment).getId());
                ActivityRouter.INSTANCE.startActivity(ComicCommentDetailsActivity.class, bundle);
                return;
            }
        }
        throw null;
    }
}
