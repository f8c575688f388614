package app.comic.reply;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseItemHolder;

import com.pritalia.fly.databinding.ItemComicCommentDetailsReplyNullBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommentReplyNullHolder extends BaseItemHolder {

    public int layoutId;

    /**
     * content is not stored. Only bit 2 of defaultsMask is read; any other bits leave the given
     * layoutId in place.
     */
    public CommentReplyNullHolder(String content, int layoutId, int defaultsMask) {
        // This holder carries no data, so the base class gets null.
        super(null);
        // flag 2 in the mask means no layout was passed, so the default one is used
        if ((defaultsMask & 2) != 0) {
            layoutId = 2131427496;
        }
        this.layoutId = layoutId;
    }

    /**
     * @return the layout resource of this item
     */
    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * There is nothing to fill in, so the item shows its layout exactly as inflated.
     */
    @Override
    public void initView() {
        //do nothing
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemComicCommentDetailsReplyNullBinding bind = ItemComicCommentDetailsReplyNullBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicCommentDetailsReplyNullBinding.bind(view)");
        return bind;
    }
}
