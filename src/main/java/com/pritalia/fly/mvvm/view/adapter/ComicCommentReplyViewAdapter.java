/*
 * Shows each comment reply as one tappable TextView that holds a single styled line. bindItem
 * builds either "sender回复 @target ：content" or "sender：content" and colors the sender and the "
 * @target " part blue. Tapping a row passes the Reply to ReplyClickListener.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.ReplyClickListener;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicCommentReplyBinding;
import com.pritalia.fly.mvvm.model.bean.comment.Reply;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

/**
 * @类描述: 评论回复
 */
public final class ComicCommentReplyViewAdapter extends BaseRecyclerViewAdapter {
    public ComicCommentReplyViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // The layout root is itself the TextView, which is why the binding below is built with the
        // same view as both root and text field.
        View view = inflater.inflate(R.layout.item_comic_comment_reply, parent, false);
        if (z) {
            parent.addView(view);
        }
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        ItemComicCommentReplyBinding itemComicCommentReplyBinding = new ItemComicCommentReplyBinding(textView, textView);
        Intrinsics.checkNotNullExpressionValue(itemComicCommentReplyBinding, "ItemComicCommentReplyBin\u2026er, parent, attachToRoot)");
        return itemComicCommentReplyBinding;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view;
        ItemComicCommentReplyBinding itemComicCommentReplyBinding = new ItemComicCommentReplyBinding(textView, textView);
        Intrinsics.checkNotNullExpressionValue(itemComicCommentReplyBinding, "ItemComicCommentReplyBinding.bind(view)");
        return itemComicCommentReplyBinding;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, Object data, int i) {
        ItemComicCommentReplyBinding binding = (ItemComicCommentReplyBinding) viewBinding;
        Reply reply = (Reply) data;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(reply, "data");
        String fromName = reply.getFromName();
        // The target name is padded with a space on each side, so for toName "Bo" the inserted
        // text is " @Bo ", and the span below covers those spaces too.
        String str = " @" + reply.getToName() + " ";
        CharSequence toId = reply.getToId();
        String replyStr;
        // The "回复 @name" form is used only when toId is present; with toId null or empty, only
        // the sender and content are shown.
        if (toId != null && toId.length() != 0) {
            // Example: fromName "Al", toName "Bo" and content "hi" give "Al回复 @Bo ：hi", where the
            // sender sits at 0..2 and " @Bo " at 4..9.
            replyStr = fromName + "回复" + str + "：" + reply.getContent();
        } else {
            replyStr = fromName + "：" + reply.getContent();
        }
        SpannableString spannableString = new SpannableString(replyStr);
        String fromName2 = reply.getFromName();
        // indexOf returns the first match, which is normally 0 because the text starts with the
        // sender; a null sender gives no index and so no span, although the text then begins with
        // "null".
        Integer fromNameIndex = fromName2 != null ? Integer.valueOf(StringsKt.indexOf(replyStr, fromName2, 0, false)) : null;
        int toNameIndex = StringsKt.indexOf(replyStr, str, 0, false);
        if (fromNameIndex != null && fromNameIndex.intValue() >= 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.txtBlue));
            String fromName3 = reply.getFromName();
            Intrinsics.checkNotNull(fromName3);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not
            // take the color.
            spannableString.setSpan(foregroundColorSpan, fromNameIndex.intValue(), fromNameIndex.intValue() + fromName3.length(), 33);
        }
        // Without a toId the " @name " text is absent, so this search normally returns -1 and
        // no span is added, unless the content itself contains that text.
        if (toNameIndex >= 0) {
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.txtBlue));
            spannableString.setSpan(foregroundColorSpan2, toNameIndex, str.length() + toNameIndex, 33);
        }
        TextView tvReply = binding.b;
        Intrinsics.checkNotNullExpressionValue(tvReply, "binding.tvReply");
        tvReply.setText(spannableString);
        // The listener holds only the Reply, not the position or binding.
        binding.b.setOnClickListener(new ReplyClickListener(reply));

    }

}
