/*
 * Shows a comic's comments, each row made from a CommentList that may hold a main comment and a
 * list of replies. For the main comment, bindItem loads the avatar with Coil, then shows a level
 * badge, a relative time, a "来自：" line with the chapter title coloured, a like icon and capped
 * count, and the content text with a "全文" suffix, and attaches like and open click handlers. The
 * replies go into a nested list that uses a new ComicCommentReplyViewAdapter and may get a link
 * showing the reply count. findPositionById finds the row of a comment by its id.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.CommentLikeClickListener;
import app.api.remote.CommentDetailsModel;

import com.melvitix.tools.util.TimeFormatter;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicDetailsCommentBinding;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.comment.Comment;
import com.pritalia.fly.mvvm.model.bean.comment.CommentList;
import com.pritalia.fly.mvvm.model.bean.comment.Reply;
import com.pritalia.fly.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.CommentOpenClick;

public final class ComicDetailsCommentViewAdapter
		extends BaseRecyclerViewAdapter {
	public final Activity activity;
	public final CommentDetailsModel helper;
	
	public ComicDetailsCommentViewAdapter(@NotNull Activity activity) {
		super(activity, null, 2);
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
		helper = new CommentDetailsModel();
	}
	
	/**
	 * Each part is guarded on its own. If getComment() is null, none of the main-comment views are
	 * touched, but the replies block still runs.
	 */
	@Override
	public void bindItem(ViewBinding binding, Object item, int position) {
		TextView tvFrom;
		ItemComicDetailsCommentBinding binding2 = ((ItemComicDetailsCommentBinding) binding);
		CommentList bean = ((CommentList) item);
		Intrinsics.checkNotNullParameter(binding2, "binding");
		Intrinsics.checkNotNullParameter(bean, "data");
		if (bean.getComment() != null) {
			RoundImageView rivHead = binding2.g;
			Intrinsics.checkNotNullExpressionValue(rivHead, "binding.rivHead");
			String userAvatar = bean.getComment().getUserAvatar();
			ImageLoader imageLoader = Coil.imageLoader(rivHead.getContext());
			ImageRequest.Builder request = new ImageRequest.Builder(rivHead.getContext());
			request.data(userAvatar);
			request.target(rivHead);
			// The same image is used as placeholder and on error, so a missing or failed avatar
			// still shows an image.
			request.placeholder(2131493133);
			request.error(2131493133);
			imageLoader.enqueue(request.build());
			TextView tvNickName = binding2.l;
			Intrinsics.checkNotNullExpressionValue(tvNickName, "binding.tvNickName");
			tvNickName.setText(bean.getComment().getUserName());
			// Only levels above 1 get a badge. Level 5 gets its own image and every other level
			// above 1 shares a second one.
			if (bean.getComment().getLevel() > 1) {
				if (bean.getComment().getLevel() == 5) {
					binding2.d.setImageResource(2131493103);
				} else {
					binding2.d.setImageResource(2131493104);
				}
				ImageView ivVip = binding2.d;
				Intrinsics.checkNotNullExpressionValue(ivVip, "binding.ivVip");
				ivVip.setVisibility(View.VISIBLE);
			} else {
				ImageView ivVip2 = binding2.d;
				Intrinsics.checkNotNullExpressionValue(ivVip2, "binding.ivVip");
				ivVip2.setVisibility(View.GONE);
			}
			TextView tvTime = binding2.n;
			Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
			tvTime.setText(TimeFormatter.formatRelativeTime(bean.getComment().getCommentTime()));
			// The "来自：" line is shown only when the chapter id differs from the empty string.
			if (!Intrinsics.areEqual(bean.getComment().getChapterId(), "")) {
				int index;
				StringBuilder text = new StringBuilder().append("来自：").append(bean.getComment().getChapterTitle());
				SpannableString spannableString = new SpannableString(text.toString());  //创建一个SpannableString对象
				String chapterTitle = bean.getComment().getChapterTitle();
				Intrinsics.checkNotNull(chapterTitle);
				// Finds the title case-sensitively inside the full text. Because the prefix "来自："
				// is three characters, a title such as "第1话" is found at index 3 and coloured from
				// 3 to 6. The index >= 0 check keeps a failed search from setting a span.
				index = StringsKt.indexOf(text, chapterTitle, 0, false);
				if (index >= 0) {     //设置字体颜色
					spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131034226)), index,
							bean.getComment().getChapterTitle().length() + index,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //设置字体前景色
				}
				TextView tvFrom2 = binding2.j;
				Intrinsics.checkNotNullExpressionValue(tvFrom2, "binding.tvFrom");
				tvFrom2.setText(spannableString);
				tvFrom = binding2.j;
				Intrinsics.checkNotNullExpressionValue(tvFrom, "binding.tvFrom");
				tvFrom.setVisibility(View.VISIBLE);
			} else {
				tvFrom = binding2.j;
				Intrinsics.checkNotNullExpressionValue(tvFrom, "binding.tvFrom");
				tvFrom.setVisibility(View.GONE);
			}
			if (bean.getComment().isLike() == 1) {
				binding2.c.setImageResource(2131493018);
			} else {
				binding2.c.setImageResource(2131493022);
			}
			TextView tvLikeCount = binding2.k;
			Intrinsics.checkNotNullExpressionValue(tvLikeCount, "binding.tvLikeCount");
			// Caps the shown count, so 12000 likes display as "9999".
			tvLikeCount.setText(String.valueOf(Math.min(bean.getComment().getLikeCount(), 9999)));
			binding2.f.setOnClickListener(new CommentLikeClickListener(bean.getComment(), ComicDetailsCommentViewAdapter.this, binding2));
			binding2.i.setMax(3);
			StretchTextView tvContent = binding2.i;
			tvContent.setSuffix("全文");
			tvContent.setSuffixColor(2131034234);
			StretchTextView stretchTextView = binding2.i;
			String content = bean.getComment().getContent();
			Intrinsics.checkNotNull(content);
			stretchTextView.setContent(content);
			// All three views open the same comment, each with a different first argument: 0 for
			// the content, 1 for the binding's e view and 2 for the reply-more link.
			binding2.i.setOnClickListener(new CommentOpenClick(0, bean.getComment()));
			binding2.e.setOnClickListener(new CommentOpenClick(1, bean.getComment()));
			binding2.m.setOnClickListener(new CommentOpenClick(2, bean.getComment()));
		}
		// A new reply adapter and layout manager are made on every bind, so a recycled row never
		// keeps the replies of an earlier comment. Nested scrolling is turned off so the inner
		// list does not scroll apart from the outer one.
		if (bean.getReplies() != null && !bean.getReplies().isEmpty()) {
			ComicCommentReplyViewAdapter tAdapter = new ComicCommentReplyViewAdapter(context);
			RecyclerView rvReply = binding2.h;
			Intrinsics.checkNotNullExpressionValue(rvReply, "binding.rvReply");
			rvReply.setLayoutManager(new LinearLayoutManager(context));
			RecyclerView rvReply2 = binding2.h;
			Intrinsics.checkNotNullExpressionValue(rvReply2, "binding.rvReply");
			rvReply2.setAdapter(tAdapter);
			RecyclerView rvReply3 = binding2.h;
			Intrinsics.checkNotNullExpressionValue(rvReply3, "binding.rvReply");
			rvReply3.setNestedScrollingEnabled(false);
			List<Reply> replies = bean.getReplies();
			if (replies != null) {
				tAdapter.setItems(replies);
			}
			// The reply-more link appears only when the count is above 1. For example, a count of
			// 12 shows "查看12条回复 > ", and a count of 1 or a null main comment hides the link.
			if (bean.getComment() != null && bean.getComment().getCount() > 1) {
				String string = new StringBuilder().append("查看").append(bean.getComment().getCount()).append("条回复 > ").toString();   //设置指定位置textView的值
				TextView tvReplyMore = binding2.m;
				Intrinsics.checkNotNullExpressionValue(tvReplyMore, "binding.tvReplyMore");
				tvReplyMore.setText(string);
				TextView tvReplyMore2 = binding2.m;
				Intrinsics.checkNotNullExpressionValue(tvReplyMore2, "binding.tvReplyMore");
				tvReplyMore2.setVisibility(View.VISIBLE);
			} else {
				tvFrom = binding2.m;
				Intrinsics.checkNotNullExpressionValue(tvFrom, "binding.tvReplyMore");
				tvFrom.setVisibility(View.GONE);
			}
			FrameLayout flReply = binding2.b;
			Intrinsics.checkNotNullExpressionValue(flReply, "binding.flReply");
			flReply.setVisibility(View.VISIBLE);
		} else {
			FrameLayout flReply2 = binding2.b;
			Intrinsics.checkNotNullExpressionValue(flReply2, "binding.flReply");
			flReply2.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Searches the rows from the start and returns the first case-sensitive id match, or -1 if
	 * none matches. A row whose comment is null compares its id as null.
	 */
	public final int findPositionById(String id) {
		int size = items.size();
		for (int i = 0; i < size; i++) {
			Comment comment = ((CommentList) items.get(i)).getComment();
			if (StringsKt.equals(comment != null ? comment.getId() : null, id, false))
				return i;
		}
		return -1;
	}
	
	/**
	 * Inflates without attaching and adds the view to the parent only when attachToRoot is true,
	 * so the binding always wraps the item root.
	 */
	@Override
	public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		View view = inflater.inflate(R.layout.item_comic_details_comment, parent, false);
		if (attachToRoot)
			parent.addView(view);
		ItemComicDetailsCommentBinding binding = ItemComicDetailsCommentBinding.bind(view);
		Intrinsics.checkNotNullExpressionValue(binding, "ItemComicDetailsCommentB…er, parent, attachToRoot)");
		return binding;
	}
	
	@Override
	public ViewBinding createBindingFromView(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		ItemComicDetailsCommentBinding binding = ItemComicDetailsCommentBinding.bind(view);
		Intrinsics.checkNotNullExpressionValue(binding, "ItemComicDetailsCommentBinding.bind(view)");
		return binding;
	}
	
	public UserInfo userInfo;
}
