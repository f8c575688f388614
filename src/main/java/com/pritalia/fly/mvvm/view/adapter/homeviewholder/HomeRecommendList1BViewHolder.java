/*
 * Binds one home-page recommendation section: a header with a text or image title, an optional
 * icon and a "more" link, above a nested vertical RecyclerView of BannerInfo rows. initView fills
 * the header from the Recommend held in data, then creates a fresh inner adapter, attaches it,
 * loads the section's list into it and installs ChildItemClickListener. The style fixed at
 * construction is read both by initView and, through the outer instance, by the inner adapter's
 * bindItem, where style 1 switches to white text and other backgrounds. Each row opens its banner
 * through Child1BClickListener, and the more link goes through RecommendClickListener.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.banner.Child1BClickListener;
import app.util.OutlineHelpers;
import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.widget.tag.ComicTag;

import com.pritalia.fly.databinding.ItemHomeRecommendChild1bBinding;
import com.pritalia.fly.databinding.ItemHomeRecommendListBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class HomeRecommendList1BViewHolder
        extends BaseItemHolder {
    /**
     * Stays null until initView runs with non-null data, and is replaced by a new instance on each
     * such call.
     */
    public HomeRecommendChild1BViewAdapter childAdapter;
    /**
     * Not final, so a changed value is what later getLayoutId calls return.
     */
    public int layoutId = 2131427521;
    /**
     * Styles 0 and 1 have their own header and row colours; any other value gets the row colours
     * of 0 but leaves the header colours and the tag styling untouched.
     */
    public final int style;

    // Default-argument constructor: bit 2 of the mask means the style was omitted and falls back to 0.
    // The form that Kotlin callers use without a style: the default style (or layout).
    public HomeRecommendList1BViewHolder(Recommend recommend) {
        this(recommend, 0, 2);
    }

    /**
     * When (mask & 2) is non-zero the given style is ignored, so (r, 5, 2) builds a holder with
     * style 0 while (r, 5, 0) keeps style 5.
     */
    public HomeRecommendList1BViewHolder(Recommend recommend, int style, int mask) {
        this(recommend, (mask & 2) != 0 ? 0 : style);
    }

    /**
     * Adapter for the BannerInfo rows; as an inner class it reads the enclosing holder's style
     * each time a row is bound.
     */
    public final class HomeRecommendChild1BViewAdapter
            extends BaseRecyclerViewAdapter {

        /**
         * The context reaches the base constructor before it is null-checked, because Java
         * requires the super call to come first.
         */
        public HomeRecommendChild1BViewAdapter(Context context) {
            super(context, null, 2);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
            // The row layout is inflated against the parent, but it is attached only when
            // attachToRoot is true, through the explicit addView below.
            View view = OutlineHelpers.inflateChecked(layoutInflater, "inflater", viewGroup, "parent", 2131427518, viewGroup, false);
            if (attachToRoot) {
                viewGroup.addView(view);
            }
            ItemHomeRecommendChild1bBinding bind = ItemHomeRecommendChild1bBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendChild1b\u2026er, parent, attachToRoot)");
            return bind;
        }

        @Override
        public ViewBinding createBindingFromView(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Binds from the root of the view's hierarchy rather than from the view itself, so it
            // succeeds only when that root holds the row's views.
            ItemHomeRecommendChild1bBinding bind = ItemHomeRecommendChild1bBinding.bind(view.getRootView());
            Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendChild1b\u2026nding.bind(view.rootView)");
            return bind;
        }

        @Override
        public void bindItem(ViewBinding viewBinding, Object obj, int position) {
            ItemHomeRecommendChild1bBinding binding = (ItemHomeRecommendChild1bBinding) viewBinding;
            BannerInfo info = (BannerInfo) obj;
            Intrinsics.checkNotNullParameter(binding, "mBinding");
            Intrinsics.checkNotNullParameter(info, "bannerInfo");
            // Every style other than 1 gets the first title colour and divider background.
            if (HomeRecommendList1BViewHolder.this.style != 1) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, 2131034196));
                binding.dividerView.setBackgroundResource(2131165648);
            } else {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.dividerView.setBackgroundResource(2131165632);
            }
            ImageView imageView = binding.ivVipTag;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivVipTag");
            // Android's View constants apply here: 0 shows the VIP badge and 8 takes it out of the
            // layout.
            imageView.setVisibility(info.isShowVipIc() ? 0 : 8);
            RoundImageView roundImageView = binding.iv;
            Intrinsics.checkNotNullExpressionValue(roundImageView, "mBinding.iv");
            String thumb = info.getThumb();
            ImageLoader loader = OutlineHelpers.imageLoaderOf(roundImageView, "context");
            Context context = roundImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(thumb);
            // The same resource id is passed twice to the helper, along with the thumbnail request
            // and the view's image loader.
            OutlineHelpers.enqueueWithPlaceholder(builder, roundImageView, 2131493271, 2131493271, loader);
            TextView textView = binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvTitle");
            textView.setText(info.getTitle());
            TextView textView2 = binding.tvDesc;
            Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvDesc");
            textView2.setText(info.getDesc());
            TextView textView3 = binding.ivUpdate;
            Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.ivUpdate");
            // Any non-zero is_new shows the update label; 0 hides it.
            textView3.setVisibility(info.is_new() != 0 ? 0 : 8);
            List<String> categories = info.getCategories();
            // A fresh list is built on every bind and is always passed to setTags, so setTags
            // receives an empty list when categories is null.
            ArrayList<ComicTag> arrayList = new ArrayList<>();
            if (categories != null) {
                int size = categories.size();
                for (int index = 0; index < size; index++) {
                    String str = categories.get(index);
                    ComicTag comicTag = new ComicTag(str);
                    int currentStyle = HomeRecommendList1BViewHolder.this.style;
                    // Style 0 gives every tag one background and text colour. Style 1 cycles
                    // through three backgrounds by index, so four categories take slots 0, 1, 2,
                    // 0. Other styles leave textColor and backgroundRes as the ComicTag
                    // constructor set them.
                    if (currentStyle != 0) {
                        if (currentStyle == 1) {
                            int slot = index % 3;
                            if (slot != 0) {
                                if (slot != 1) {
                                    if (slot == 2) {
                                        comicTag.textColor = ContextCompat.getColor(context, R.color.white);
                                        comicTag.backgroundRes = 2131165334;
                                    }
                                } else {
                                    comicTag.textColor = ContextCompat.getColor(context, R.color.white);
                                    comicTag.backgroundRes = 2131165331;
                                }
                            } else {
                                comicTag.textColor = ContextCompat.getColor(context, R.color.white);
                                comicTag.backgroundRes = 2131165328;
                            }
                        }
                    } else {
                        comicTag.backgroundRes = 2131165329;
                        comicTag.textColor = ContextCompat.getColor(context, 2131034719);
                    }
                    arrayList.add(comicTag);
                }
            }
            binding.tagView.setTags(arrayList);
            // A new listener is set on every bind, so the BannerInfo and position it carries match
            // what the row currently shows.
            binding.contentLayout.setOnClickListener(new Child1BClickListener(this, binding, info, position));
        }
    }

    /**
     * The other two constructors delegate here. The Recommend reaches BaseItemHolder before its
     * null check runs, because super must come first.
     */
    public HomeRecommendList1BViewHolder(Recommend recommend, int style) {
        super(recommend);
        Intrinsics.checkNotNullParameter(recommend, "data");
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHomeRecommendListBinding bind = ItemHomeRecommendListBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendListBinding.bind(view)");
        return bind;
    }

    @Override
    public void initView() {
        ((ItemHomeRecommendListBinding) getBinding()).llMore.setOnClickListener(null);
        HomeRecommendChild1BViewAdapter adapter = this.childAdapter;
        if (adapter != null) {
            adapter.itemClickListener = null;
        }
        Recommend recommend = (Recommend) this.data;
        // A null Recommend leaves the header and the list as they were, apart from the cleared
        // listeners.
        if (recommend != null) {
            // Style 0 shows the more link fully opaque with the standard title colour; style 1
            // fades it to 10% alpha and uses white text.
            if (this.style == 0) {
                View view = ((ItemHomeRecommendListBinding) getBinding()).llMore;
                Intrinsics.checkNotNullExpressionValue(view, "binding.llMore");
                view.setAlpha(1.0f);
                ((ItemHomeRecommendListBinding) getBinding()).tv.setTextColor(ContextCompat.getColor(getContext(), 2131034196));
            } else if (this.style == 1) {
                View view2 = ((ItemHomeRecommendListBinding) getBinding()).llMore;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.llMore");
                view2.setAlpha(0.1f);
                ((ItemHomeRecommendListBinding) getBinding()).tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            int titleType = recommend.getTitleType();
            // Title type 0 shows only the text title. Type 1 hides the text title, loads titleImg
            // into the image slot and shows the title in the subtitle view instead. Other values
            // leave all three visibilities as they were.
            if (titleType == 0) {
                TextView textView = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSubTitle");
                textView.setVisibility(8);
                ImageView imageView = ((ItemHomeRecommendListBinding) getBinding()).ivTitImg;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTitImg");
                imageView.setVisibility(8);
                TextView textView2 = ((ItemHomeRecommendListBinding) getBinding()).tv;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tv");
                textView2.setVisibility(0);
            } else if (titleType == 1) {
                TextView textView3 = ((ItemHomeRecommendListBinding) getBinding()).tv;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tv");
                textView3.setVisibility(8);
                ImageView badgeImage = ((ItemHomeRecommendListBinding) getBinding()).ivTitImg;
                Intrinsics.checkNotNullExpressionValue(badgeImage, "binding.ivTitImg");
                badgeImage.setVisibility(0);
                ImageView imageView2 = ((ItemHomeRecommendListBinding) getBinding()).ivTitImg;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivTitImg");
                String titleImg = recommend.getTitleImg();
                Context context = imageView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageLoader loader = Coil.imageLoader(context);
                Context context2 = imageView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(context2);
                builder.data(titleImg);
                builder.target(imageView2);
                // Coil's enqueue loads asynchronously into the target view, so this call returns
                // before the image arrives.
                loader.enqueue(builder.build());
                TextView textView4 = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSubTitle");
                textView4.setVisibility(0);
                TextView textView5 = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvSubTitle");
                textView5.setText(recommend.getTitle());
            }
            // Only an icon exactly equal to the empty string hides the icon view; any other value
            // is queued for loading and the view is shown.
            if (!StringsKt.equals(recommend.getIcon(), "", false)) {
                ImageView imageView3 = ((ItemHomeRecommendListBinding) getBinding()).iv;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.iv");
                String icon = recommend.getIcon();
                Context context3 = imageView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                ImageLoader loader2 = Coil.imageLoader(context3);
                Context context4 = imageView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                ImageRequest.Builder builder2 = new ImageRequest.Builder(context4);
                builder2.data(icon);
                builder2.target(imageView3);
                loader2.enqueue(builder2.build());
                ImageView imageView4 = ((ItemHomeRecommendListBinding) getBinding()).iv;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.iv");
                imageView4.setVisibility(0);
            } else {
                ImageView imageView5 = ((ItemHomeRecommendListBinding) getBinding()).iv;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.iv");
                imageView5.setVisibility(8);
            }
            TextView textView6 = ((ItemHomeRecommendListBinding) getBinding()).tv;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tv");
            // The text title is set for every title type, even when type 1 has hidden this view.
            textView6.setText(recommend.getTitle());
            ((ItemHomeRecommendListBinding) getBinding()).llMore.setOnClickListener(new RecommendClickListener(recommend));
            Context context5 = getContext();
            // A new adapter replaces any earlier one on each call; the earlier adapter's listener
            // was already cleared at the top of the method.
            this.childAdapter = new HomeRecommendChild1BViewAdapter(context5);
            RecyclerView recyclerView = ((ItemHomeRecommendListBinding) getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
            Context context6 = getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context6));
            RecyclerView recyclerView2 = ((ItemHomeRecommendListBinding) getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
            // The inner list takes no part in nested scrolling with its parents.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = ((ItemHomeRecommendListBinding) getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rv");
            recyclerView3.setAdapter(this.childAdapter);
            List<BannerInfo> list = recommend.getList();
            // A null list leaves the new adapter with no items.
            if (list != null) {
                HomeRecommendChild1BViewAdapter adapter3 = this.childAdapter;
                if (adapter3 != null) {
                    adapter3.setItems(list);
                }
            }
            HomeRecommendChild1BViewAdapter adapter4 = this.childAdapter;
            if (adapter4 != null) {
                // The listener is installed on the fresh adapter only after its items have been
                // set.
                adapter4.itemClickListener = new ChildItemClickListener();
            }
        }
    }
}
