package app.comic.reply;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseItemHolder;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicCommentReplyBinding;
import com.pritalia.fly.mvvm.model.bean.comment.Reply;
import com.pritalia.fly.mvvm.view.adapter.ComicCommentReplyViewAdapter;

/**
 * One reply on the comment details page. The text is laid out as in the comment list
 * (ComicCommentReplyViewAdapter); a click hands the reply to {@code onReplyClick}, so that the
 * page answers it instead of opening itself again.
 */
public final class CommentReplyHolder extends BaseItemHolder<Reply, ItemComicCommentReplyBinding> {

    public final View.OnClickListener onReplyClick;

    public CommentReplyHolder(Reply reply, View.OnClickListener onReplyClick) {
        super(reply);
        this.onReplyClick = onReplyClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comic_comment_reply;
    }

    @Override
    public void initView() {
        // A fresh adapter is used only for its bindItem layout, at position 0, to match the
        // comment list.
        new ComicCommentReplyViewAdapter(getContext()).bindItem(getBinding(), data, 0);
        // The tag carries the reply, so one shared listener can tell which reply was tapped from
        // the view.
        getBinding().b.setTag(data);
        getBinding().b.setOnClickListener(onReplyClick);
    }

    @Override
    public ItemComicCommentReplyBinding inflateBinding(View view) {
        return ItemComicCommentReplyBinding.bind(view);
    }
}
