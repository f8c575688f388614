/*
 * On click, opens the comment details screen for a reply, passing its comment id and reply id in a
 * Bundle under the keys commentId and replyId.
 */
package app.adapter.click;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.comment.Reply;
import com.pritalia.fly.mvvm.view.activity.ComicCommentDetailsActivity;

public final class ReplyClickListener implements View.OnClickListener {
    public final Reply reply;

    public ReplyClickListener(Reply reply) {
        this.reply = reply;
    }

    @Override
    public final void onClick(View view) {
        // The Bundle is built on each click, so it carries whatever ids the reply returns at that
        // moment.
        Bundle bundle = new Bundle();
        bundle.putString("commentId", reply.getCommentId());
        bundle.putString("replyId", reply.getId());
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(ComicCommentDetailsActivity.class, bundle);
    }
}
