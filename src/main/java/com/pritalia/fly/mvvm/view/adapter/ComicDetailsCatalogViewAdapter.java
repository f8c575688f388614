/*
 * Shows a comic's chapter catalog as a list with one extra tail row after the last chapter. Each
 * chapter row loads its thumbnail with Coil and sets its lock icon, tip label and title colour
 * from the chapter's status, read and bought flags and the logged-in user in AppConfig. Selection
 * is kept in selectedStates, a list of flags in the same order as the chapters, which setItems
 * refills. A tap on the tail row goes to tailClickListener, and a tap on a chapter row goes to a
 * ComicDetailsCatalogClickListener that gets the adapter, the row binding, the chapter and its
 * position.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.ComicDetailsCatalogClickListener;
import app.config.AppConfig;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicDetailsCatalogBinding;
import com.pritalia.fly.databinding.ItemComicDetailsCatalogTailBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.base.BaseViewHolder;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class ComicDetailsCatalogViewAdapter
		extends BaseRecyclerViewAdapter {
	/**
	 * 存储条目的选中状态，初始为未选中
	 */
	public final List<Boolean> selectedStates = new ArrayList<>();
	/**
	 * 上一次选中的位置
	 */
	public int lastSelected = -1;
	
	/**
	 * Refills selectedStates with one false flag per chapter on every call, so bindItem can look
	 * up any chapter position. For example, 3 chapters give [false, false, false].
	 */
	@Override
	public void setItems(@NotNull List lists) {
		Intrinsics.checkNotNullParameter(lists, "lists");
		super.setItems(lists);
		selectedStates.clear();
		// 初始化选中状态为 false（未选中）
		for (ChapterList item : (List<ChapterList>) lists) {
			selectedStates.add(Boolean.FALSE);
		}
	}
	
	public ComicDetailsCatalogViewAdapter(@NotNull Context context) {
		super(context, null, 2);
		Intrinsics.checkNotNullParameter(context, "context");
	}
	
	/**
	 * The last position, items.size(), is the tail row. It is skipped here because bindItem would
	 * cast it to a ChapterList and look it up in selectedStates, which has no entry for it.
	 */
	@Override
	public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		if (position < items.size())
			super.onBindViewHolder(holder, position);
	}
	
	/**
	 * Sends the untyped RecyclerView callback to the typed overload, so the tail-row guard applies
	 * to both.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		//noinspection ConstantConditions
		onBindViewHolder((BaseViewHolder) holder, position);
	}
	
	@NotNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// View type 1 is the tail row, as returned by getItemViewType. Every other type is built
		// by the base class.
		if (viewType == 1) {
			CardView root = (CardView) LayoutInflater.from(context).inflate(R.layout.item_comic_details_catalog_tail, parent, false);
			ItemComicDetailsCatalogTailBinding moreBinding = ItemComicDetailsCatalogTailBinding.bind(root);
			Intrinsics.checkNotNullExpressionValue(moreBinding, "ItemComicDetailsCatalogT…, false\n                )");
			root.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// The listener field is read when the tap happens, not when the row is
					// created, so a listener set later is still used. A null listener means the
					// tap does nothing.
					OnTailClickListener tailClickListener = ComicDetailsCatalogViewAdapter.this.tailClickListener;
					if (tailClickListener != null) {
						Intrinsics.checkNotNullExpressionValue(view, "v");
						tailClickListener.onTailClick(view, moreBinding);
					}
				}
			});
			Intrinsics.checkNotNullExpressionValue(root, "moreBinding.root");
			return new BaseViewHolder(root);
		}
		return super.onCreateViewHolder(parent, viewType);
	}
	
	@Override
	public int getItemCount() {
		// The extra count is the tail row. For example, 5 chapters give 6 rows, and the tail sits
		// at position 5.
		return items.size() + 1;
	}
	
	@Override
	public int getItemViewType(int position) {
		return position < items.size() ? 0 : 1;
	}
	
	@Override
	public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
		// Always inflates without attaching, then adds the view to the parent itself when asked.
		// Either way the binding wraps the inflated item root.
		View view = inflater.inflate(R.layout.item_comic_details_catalog, parent, false);
		if (attachToRoot)
			parent.addView(view);
		ItemComicDetailsCatalogBinding binding = ItemComicDetailsCatalogBinding.bind(view);
		Intrinsics.checkNotNullExpressionValue(binding, "ItemComicDetailsCatalogB…er, parent, attachToRoot)");
		return binding;
	}
	
	@Override
	public ViewBinding createBindingFromView(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		ItemComicDetailsCatalogBinding binding = ItemComicDetailsCatalogBinding.bind(view);
		Intrinsics.checkNotNullExpressionValue(binding, "ItemComicDetailsCatalogBinding.bind(view)");
		return binding;
	}
	
	@Override
	public void bindItem(ViewBinding binding, Object item, int position) {
		ItemComicDetailsCatalogBinding btg = ((ItemComicDetailsCatalogBinding) binding);
		ChapterList bean = ((ChapterList) item);
		Intrinsics.checkNotNullParameter(btg, "binding");
		Intrinsics.checkNotNullParameter(bean, "data");
		// Coil's enqueue loads the thumbnail in the background and puts it into the view when it
		// is ready.
		ImageView iv = btg.b;
		Intrinsics.checkNotNullExpressionValue(iv, "binding.iv");
		String thumb = bean.getThumb();
		ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
		ImageRequest.Builder request = new ImageRequest.Builder(iv.getContext());
		request.data(thumb);
		request.target(iv);
		imageLoader.enqueue(request.build());
		// The lock icon is visible only for a status-1 chapter while a user is logged in. The next
		// check can change it again.
		if (bean.getStatus() != 1 || AppConfig.userInfo == null) {
			ImageView ivLock = btg.c;
			Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
			ivLock.setVisibility(8);
		} else {
			ImageView ivLock = btg.c;
			Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
			ivLock.setVisibility(View.VISIBLE);
		}
		// A bought chapter, or a user with an isvip value above 1, needs no lock or tip. Otherwise
		// the tip appears only for a user whose NeverUsedCoupons is 1, and the lock gets a fixed
		// image.
		if (bean.is_buy() == 1
				|| AppConfig.userInfo != null && AppConfig.userInfo.getIsvip() > 1) {
			ImageView ivLock = btg.c;
			Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
			ivLock.setVisibility(8);
			TextView tvAdTip = btg.e;
			Intrinsics.checkNotNullExpressionValue(tvAdTip, "binding.tvAdTip");
			tvAdTip.setVisibility(View.GONE);
		} else {
			if (AppConfig.userInfo != null
					&& AppConfig.userInfo.getNeverUsedCoupons() == 1) {
				TextView tvAdTip = btg.e;
				Intrinsics.checkNotNullExpressionValue(tvAdTip, "binding.tvAdTip");
				tvAdTip.setVisibility(View.VISIBLE);
			} else {
				TextView tvAdTip = btg.e;
				Intrinsics.checkNotNullExpressionValue(tvAdTip, "binding.tvAdTip");
				tvAdTip.setVisibility(View.GONE);
			}
			btg.c.setImageResource(2131493093);
		}
		// A status-0 chapter never shows the tip, whatever the branches above decided.
		if (bean.getStatus() == 0) {
			TextView tvAdTip = btg.e;
			Intrinsics.checkNotNullExpressionValue(tvAdTip, "binding.tvAdTip");
			tvAdTip.setVisibility(View.GONE);
		}
		TextView tvName = btg.f;
		Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvCatalogName");
		tvName.setText(bean.getTitle());
		// The selected colour wins over the read colour. Because && binds tighter than ||, the
		// first colour is used for an unread chapter, or for a read one that is not bought, has a
		// status other than 0 and whose user is not above vip 1. For example, is_read 1, is_buy 0,
		// status 1 and no user gives the first colour, while is_read 1 and is_buy 1 gives the
		// second.
		if (selectedStates.get(position)) {
			btg.f.setTextColor(ContextCompat.getColor(context, 2131034163));
		} else {
			// 未读，或已读但非会员、未购买且需解锁的章节使用同一颜色
			if (bean.is_read() != 1 || !(AppConfig.userInfo != null
					&& AppConfig.userInfo.getIsvip() > 1)
					&& bean.is_buy() != 1 && bean.getStatus() != 0) {
				btg.f.setTextColor(ContextCompat.getColor(context, 2131034716));
			} else {
				btg.f.setTextColor(ContextCompat.getColor(context, 2131034719));
			}
		}
		// The position passed to the listener is the one bound now. A rebind replaces the
		// listener.
		btg.d.setOnClickListener(new ComicDetailsCatalogClickListener(this, btg, bean, position));
	}
	
	/**
	 * Set by the owner of the adapter. While it is null, taps on the tail row are ignored.
	 */
	public OnTailClickListener tailClickListener;
	
	public interface OnTailClickListener {
		void onTailClick(View view, ItemComicDetailsCatalogTailBinding binding);
	}
}
