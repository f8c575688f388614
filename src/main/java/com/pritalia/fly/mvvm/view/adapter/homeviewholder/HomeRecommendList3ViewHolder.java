/*
 * Builds one home-screen section from a Recommend: a header with a text or image title, an
 * optional icon and a "more" control, above a three-column grid of BannerInfo cards. initView
 * reads the Recommend from the holder's data and styles the header by style and title type. It
 * then wires the header click, creates a fresh child adapter, attaches it to the grid, and hands
 * it the list and an item click listener. The inner adapter binds each card and reads the same
 * style field as the outer holder, so both parts follow one colour scheme.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.banner.Child3ClickListener;
import app.ad.loader.ContextHolder;
import com.melvitix.tools.base.BaseItemHolder;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemHomeRecommendChild3Binding;
import com.pritalia.fly.databinding.ItemHomeRecommendListBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public final class HomeRecommendList3ViewHolder extends BaseItemHolder {
    /**
     * Holds the grid adapter from the latest initView call. It is null until a non-null Recommend
     * has been bound, and each later bind replaces it.
     */
    public HomeRecommendChild3ViewAdapter childAdapter;
    // Colour scheme of the section: 0 uses dark text on light items, 1 uses white text.
    public final int style;
    /**
     * Returned by getLayoutId. The field is not final, so callers may swap the layout before the
     * view is created.
     */
    public int layoutId = R.layout.item_home_recommend_list;

    /**
     * An inner, non-static class, so bindItem can read the enclosing holder's style through
     * HomeRecommendList3ViewHolder.this.
     */
    public final class HomeRecommendChild3ViewAdapter extends BaseRecyclerViewAdapter {
        public HomeRecommendChild3ViewAdapter(Context context) {
            // The list starts as null; initView fills it through setItems only when the
            // Recommend has a non-null list.
            super(context, null, 2);
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
            // Inflating with attachToRoot false returns the item view itself rather than the
            // parent. The binding is therefore always built on the card root, and attaching is
            // done by hand only when asked.
            View inflate = layoutInflater.inflate(R.layout.item_home_recommend_child3, viewGroup, false);
            if (attachToRoot) {
                viewGroup.addView(inflate);
            }
            ItemHomeRecommendChild3Binding bind = ItemHomeRecommendChild3Binding.bind(inflate);
            return bind;
        }

        @Override
        public ViewBinding createBindingFromView(View view) {
            ItemHomeRecommendChild3Binding bind = ItemHomeRecommendChild3Binding.bind(view);
            return bind;
        }

        @Override
        public void bindItem(ViewBinding viewBinding, Object obj, int position) {
            // Both casts assume the adapter only ever holds BannerInfo items with this binding
            // type; any other item throws ClassCastException.
            ItemHomeRecommendChild3Binding itemHomeRecommendChild3Binding = (ItemHomeRecommendChild3Binding) viewBinding;
            BannerInfo bannerInfo = (BannerInfo) obj;
            // Every style except 1 takes this branch, including 0 and any unexpected value.
            if (HomeRecommendList3ViewHolder.this.style != 1) {
                itemHomeRecommendChild3Binding.tvTitle.setTextColor(ContextCompat.getColor(this.context, 2131034196));
                itemHomeRecommendChild3Binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
            } else {
                itemHomeRecommendChild3Binding.tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.white));
                itemHomeRecommendChild3Binding.contentLayout.setBackgroundColor(ContextCompat.getColor(this.context, 2131034204));
            }
            ImageView imageView = itemHomeRecommendChild3Binding.ivVipTag;
            // 0 and 8 are View.VISIBLE and View.GONE, so the VIP tag is removed from layout
            // entirely when not shown.
            imageView.setVisibility(bannerInfo.isShowVipIc() ? 0 : 8);
            RoundImageView roundImageView = itemHomeRecommendChild3Binding.iv;
            String thumb = bannerInfo.getThumb();
            // Coil loads the thumbnail asynchronously into the card image. The same drawable
            // serves as the placeholder while loading and as the error image on failure.
            ImageLoader imageLoader = Coil.imageLoader(roundImageView.getContext());
            Context context = roundImageView.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(thumb);
            builder.target(roundImageView);
            builder.placeholder(2131493272);
            builder.error(2131493272);
            imageLoader.enqueue(builder.build());
            TextView textView = itemHomeRecommendChild3Binding.tvTitle;
            textView.setText(bannerInfo.getTitle());
            List<String> categories = bannerInfo.getCategories();
            if (!(categories == null || bannerInfo.getCategories() == null || categories.isEmpty())) {
                // Joins the categories with single spaces, for example ["Action", "Drama",
                // "Comedy"] gives "Action Drama Comedy", and one entry gives just that entry. When
                // the list is null or empty, tvTag is not touched.
                StringBuilder sb = new StringBuilder(categories.get(0));
                int size = categories.size();
                for (int i2 = 1; i2 < size; i2++) {
                    sb.append(" ");
                    sb.append(categories.get(i2));
                }
                TextView textView2 = itemHomeRecommendChild3Binding.tvTag;
                textView2.setText(sb.toString());
            }
            TextView textView3 = itemHomeRecommendChild3Binding.ivUpdate;
            // Any non-zero is_new value shows the update badge; zero hides it with GONE.
            textView3.setVisibility(bannerInfo.is_new() != 0 ? 0 : 8);
            // The listener receives this adapter, the binding, the item and its position, so the
            // click handler can tell which card was tapped.
            itemHomeRecommendChild3Binding.contentLayout.setOnClickListener(new Child3ClickListener(this, itemHomeRecommendChild3Binding, bannerInfo, position));
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Detaches the "more" and grid click handlers first. If data is null, nothing else runs, and
     * the section keeps its previous content with no handlers attached.
     */
    @Override
    public void initView() {
        ((ItemHomeRecommendListBinding) getBinding()).llMore.setOnClickListener(null);
        BaseRecyclerViewAdapter childAdapter2 = this.childAdapter;
        if (childAdapter2 != null) {
            childAdapter2.itemClickListener = null;
        }
        Recommend recommend = (Recommend) this.data;
        if (recommend != null) {
            int style2 = this.style;
            // Style 0 draws the "more" control fully opaque with the darker text colour. Style 1
            // fades it to 10% alpha with white text, and any other style leaves both untouched.
            if (style2 != 0) {
                if (style2 == 1) {
                    View view = ((ItemHomeRecommendListBinding) getBinding()).llMore;
                    view.setAlpha(0.1f);
                    TextView textView = ((ItemHomeRecommendListBinding) getBinding()).tv;
                    // The context comes from a static weak reference and may already be cleared.
                    // In that case the text colour falls back to 0, which Android treats as fully
                    // transparent.
                    WeakReference<Context> weakReference = ContextHolder.contextRef;
                    Context context = weakReference.get();
                    textView.setTextColor(context != null ? ContextCompat.getColor(context, R.color.white) : 0);
                }
            } else {
                View view2 = ((ItemHomeRecommendListBinding) getBinding()).llMore;
                view2.setAlpha(1.0f);
                TextView textView2 = ((ItemHomeRecommendListBinding) getBinding()).tv;
                WeakReference<Context> weakReference2 = ContextHolder.contextRef;
                Context context2 = weakReference2.get();
                textView2.setTextColor(context2 != null ? ContextCompat.getColor(context2, 2131034196) : 0);
            }
            int titleType = recommend.getTitleType();
            // Title type 0 shows the plain text title. Type 1 hides it and shows the title image
            // with the title text repeated in tvSubTitle. Other values leave the visibilities as
            // they were.
            if (titleType != 0) {
                if (titleType == 1) {
                    TextView textView3 = ((ItemHomeRecommendListBinding) getBinding()).tv;
                    textView3.setVisibility(8);
                    ImageView imageView = ((ItemHomeRecommendListBinding) getBinding()).ivTitImg;
                    imageView.setVisibility(0);
                    ImageView imageView2 = ((ItemHomeRecommendListBinding) getBinding()).ivTitImg;
                    String titleImg = recommend.getTitleImg();
                    ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
                    Context context3 = imageView2.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(context3);
                    builder.data(titleImg);
                    builder.target(imageView2);
                    // The title image request sets no placeholder or error drawable, so the view
                    // stays blank until the load succeeds.
                    imageLoader.enqueue(builder.build());
                    TextView textView4 = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
                    textView4.setVisibility(0);
                    TextView textView5 = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
                    textView5.setText(recommend.getTitle());
                }
            } else {
                TextView textView6 = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
                textView6.setVisibility(8);
                ImageView imageView3 = ((ItemHomeRecommendListBinding) getBinding()).ivTitImg;
                imageView3.setVisibility(8);
                TextView textView7 = ((ItemHomeRecommendListBinding) getBinding()).tv;
                textView7.setVisibility(0);
            }
            CharSequence icon = recommend.getIcon();
            // A null or empty icon string hides the icon view instead of issuing a load.
            if (icon == null || icon.length() == 0) {
                ImageView imageView4 = ((ItemHomeRecommendListBinding) getBinding()).iv;
                imageView4.setVisibility(8);
            } else {
                ImageView imageView5 = ((ItemHomeRecommendListBinding) getBinding()).iv;
                String icon2 = recommend.getIcon();
                ImageLoader imageLoader2 = Coil.imageLoader(imageView5.getContext());
                Context context4 = imageView5.getContext();
                ImageRequest.Builder builder2 = new ImageRequest.Builder(context4);
                builder2.data(icon2);
                builder2.target(imageView5);
                imageLoader2.enqueue(builder2.build());
                ImageView imageView6 = ((ItemHomeRecommendListBinding) getBinding()).iv;
                imageView6.setVisibility(0);
            }
            // Both text views always get the title, so a change of title type needs only the
            // visibility changes above.
            TextView textView8 = ((ItemHomeRecommendListBinding) getBinding()).tv;
            textView8.setText(recommend.getTitle());
            TextView textView9 = ((ItemHomeRecommendListBinding) getBinding()).tvSubTitle;
            textView9.setText(recommend.getTitle());
            ((ItemHomeRecommendListBinding) getBinding()).llMore.setOnClickListener(new RecommendClickListener(recommend));
            // A new adapter is created on every bind, and the previous one is simply dropped along
            // with its items.
            this.childAdapter = new HomeRecommendChild3ViewAdapter(getContext());
            RecyclerView recyclerView = ((ItemHomeRecommendListBinding) getBinding()).rv;
            // A span count of 3 lays cards out in rows of three. With nested scrolling off, the
            // grid scrolls with its parent list rather than on its own.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            RecyclerView recyclerView2 = ((ItemHomeRecommendListBinding) getBinding()).rv;
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = ((ItemHomeRecommendListBinding) getBinding()).rv;
            recyclerView3.setAdapter(this.childAdapter);
            // A null list leaves the new adapter with the empty state it was constructed with.
            List<BannerInfo> list = recommend.getList();
            if (list != null) {
                BaseRecyclerViewAdapter listAdapter = this.childAdapter;
                if (listAdapter != null) {
                    listAdapter.setItems(list);
                }
            }
            BaseRecyclerViewAdapter childAdapter3 = this.childAdapter;
            if (childAdapter3 != null) {
                childAdapter3.itemClickListener = new GridChildItemClickListener();
            }
        }
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        // The binding is made against the root of the hierarchy the given view belongs to, not the
        // view passed in.
        ItemHomeRecommendListBinding bind = ItemHomeRecommendListBinding.bind(view.getRootView());
        return bind;
    }

    /**
     * The Recommend goes to BaseItemHolder, and initView later reads it back from data; style is
     * fixed for the holder's lifetime.
     */
    public HomeRecommendList3ViewHolder(Recommend recommend, int style) {
        super(recommend);
        this.style = style;
    }

    // Default-argument form: style falls back to 0 when bit 2 of the mask is set.
    // The form that Kotlin callers use without a style: the default style (or layout).
    public HomeRecommendList3ViewHolder(Recommend recommend) {
        this(recommend, 0, 2);
    }

    /**
     * When bit value 2 is set in mask, the style argument is ignored and 0 is used. For example,
     * mask 2 with style 1 gives 0, while mask 0 with style 1 keeps 1.
     */
    public HomeRecommendList3ViewHolder(Recommend recommend, int style, int mask) {
        this(recommend, (mask & 2) != 0 ? 0 : style);
    }
}
