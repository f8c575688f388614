/*
 * Renders one home-page recommendation section: a header with a text title or title image, an
 * optional icon and a "more" link, above a vertical list of banner rows. The final style field is
 * fixed at construction and chooses the colour scheme. initView applies it to the header, and the
 * inner HomeRecommendChild1AViewAdapter reads it in bindItem for each row through its enclosing
 * instance. initView first clears old listeners, then rebuilds the adapter from the Recommend's
 * list and sets BannerItemClickListener as its item listener. Each row's content layout also gets
 * its own Child1AClickListener.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.banner.Child1AClickListener;

import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.widget.tag.ComicTag;

import com.pritalia.fly.databinding.ItemHomeRecommendChild1aBinding;
import com.pritalia.fly.databinding.ItemHomeRecommendListBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * 布局 item_home_recommend_list
 */
public final class HomeRecommendList1AViewHolder extends BaseItemHolder {

    // Kotlin default-arguments constructor: bit 2 of defaultMask means style was left out
    // The form that Kotlin callers use without a style: the default style (or layout).
    public HomeRecommendList1AViewHolder(Recommend recommend) {
        this(recommend, 0, 2);
    }

    /**
     * For example, (r, 1, 2) gives style 0, while (r, 1, 0) or (r, 1, 4) keeps style 1, because 4
     * & 2 is 0.
     */
    public HomeRecommendList1AViewHolder(Recommend recommend, int style, int defaultMask) {
        // Only bit 2 is tested, so any other mask bits are ignored; when it is set, style falls
        // back to 0, the light scheme used by initView and bindItem.
        this(recommend, (defaultMask & 2) != 0 ? 0 : style);
    }
    /**
     * style is stored once here and never changes; the layout comes from the layoutId field, which
     * getLayoutId returns.
     */
    public HomeRecommendList1AViewHolder(Recommend data,int style) {
        super(data);
        this.style=style;
        // item_home_recommend_list layout
        layoutId = 2131427521;
    }

    /**
     * Read by initView and, through the inner adapter's link to this holder, by bindItem; values
     * other than 0 and 1 are accepted but give the header no restyle.
     */
    public final int style;
    /**
     * Public and mutable, so changing it after construction changes what getLayoutId reports.
     */
    public int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initView() {
        ItemHomeRecommendListBinding binding = (ItemHomeRecommendListBinding) getBinding();
        // Listeners are cleared first so that a reused holder whose data is null keeps neither the
        // previous section's more-click handler nor its item-click handler.
        binding.llMore.setOnClickListener(null);
        if (adapter != null) {
            adapter.itemClickListener = null;
        }

        Recommend recommend = (Recommend) data;
        // With null data, the header keeps whatever text, images and visibility it already had;
        // only the listeners are cleared.
        if (recommend != null) {

            // Only styles 0 and 1 touch the more link's alpha and the title colour; style 1 dims
            // llMore to 10% opacity and turns tv white.
            if (style == 0) {
                View moreLayout = binding.llMore;
                moreLayout.setAlpha(1.0f);
                binding.tv.setTextColor(ContextCompat.getColor(getContext(), 2131034196));

            }else if(style == 1){
                View moreLayout = binding.llMore;
                moreLayout.setAlpha(0.1f);
                binding.tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));


            }


            // titleType 0 shows the plain text title; 1 hides it, loads titleImg into ivTitImg and
            // moves the title into tvSubTitle; any other value leaves these three views as they
            // were.
            if (recommend.getTitleType() == 0) {
                binding.tvSubTitle.setVisibility(View.GONE);
                binding.ivTitImg.setVisibility(View.GONE);
                binding.tv.setVisibility(View.VISIBLE);
            } else if (recommend.getTitleType() == 1) {
                binding.tv.setVisibility(View.GONE);
                binding.ivTitImg.setVisibility(View.VISIBLE);
                ImageView img = binding.ivTitImg;
                String url = recommend.getTitleImg();
                // Coil's enqueue is asynchronous, so the image arrives after initView has
                // returned.
                ImageLoader loader = Coil.imageLoader(img.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(img.getContext());
                request.data(url);
                request.target(img);
                loader.enqueue(request.build());
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                binding.tvSubTitle.setText(recommend.getTitle());
            }
            String icon = recommend.getIcon();

            // Only an exactly empty icon string hides iv; any other value, even one made only of
            // spaces, goes to the loader.
            if (!StringsKt.equals(icon, "", false)) {
                ImageView iv = binding.iv;
                iv.setVisibility(View.VISIBLE);
                String url = recommend.getIcon();

                ImageLoader loader = Coil.imageLoader(iv.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(iv.getContext());
                request.data(url);
                request.target(iv);
                loader.enqueue(request.build());
            } else {
                ImageView iv = binding.iv;
                iv.setVisibility(View.GONE);
            }

            // tv gets the title for both title types, even while it is hidden for type 1.
            binding.tv.setText(recommend.getTitle());
            // The listener keeps this Recommend, so tapping "more" opens the list for the section
            // bound here.
            binding.llMore.setOnClickListener(new OpenRecommendListClickListener(recommend));

            // A fresh adapter replaces the field on every initView; the next initView clears this
            // adapter's item listener at its top.
            adapter = new HomeRecommendChild1AViewAdapter(getContext());
            RecyclerView recyclerView = binding.rv;
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            // Turning this off keeps the inner RecyclerView from taking part in nested scrolling
            // with its parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            List<BannerInfo> list = recommend.getList();

            // A null list leaves the new adapter with its default items.
            if (list != null) {
                if (null != adapter) {
                    adapter.setItems(list);
                }
            }
            if (null != adapter) {
                adapter.itemClickListener = new BannerItemClickListener();
            }
        }
    }

    /**
     * Non-null after the first initView that has data; null before that.
     */
    public HomeRecommendChild1AViewAdapter adapter;

    @Override
    public ViewBinding inflateBinding(View view) {
        // initView casts getBinding to this type, so the two must stay in step.
        ItemHomeRecommendListBinding binding = ItemHomeRecommendListBinding.bind(view);
        return binding;
    }

    /**
     * A non-static inner class, so bindItem can read the enclosing holder's style; it only exists
     * alongside a HomeRecommendList1AViewHolder.
     */
    public final class HomeRecommendChild1AViewAdapter
            extends BaseRecyclerViewAdapter {

        // Kotlin default-arguments form: the item list keeps its default
        public HomeRecommendChild1AViewAdapter(Context context) {
            super(context, null, 2);
        }

        @Override
        public void bindItem(ViewBinding viewBinding, Object item, int position) {
            // The casts assume the adapter holds BannerInfo items and child1a bindings made by the
            // inflate methods below.
            ItemHomeRecommendChild1aBinding binding = (ItemHomeRecommendChild1aBinding) viewBinding;
            BannerInfo bannerInfo = (BannerInfo) item;
            // Any style other than 1 gets the light colors here, whereas the header in initView
            // restyles only for 0 and 1.
            if (style != 1) {
                // Every colour is set on each bind, so a recycled row never keeps the other
                // scheme.
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, 2131034196));
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                binding.tvInfo.setTextColor(ContextCompat.getColor(context, 2131034716));
            } else {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, 2131034204));
                binding.tvInfo.setTextColor(ContextCompat.getColor(context, 2131034245));
            }
            // Visibility is set both ways, so a recycled row drops the VIP tag of its previous
            // item.
            binding.ivVipTag.setVisibility(bannerInfo.isShowVipIc() ? View.VISIBLE : View.GONE);

            ImageView iv = binding.iv;
            String url = bannerInfo.getThumb();
            ImageLoader loader = Coil.imageLoader(iv.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(iv.getContext());
            request.data(url);
            request.target(iv);
            // The same drawable is shown while the thumbnail loads and again if the load fails.
            request.placeholder(2131493272);
            request.error(2131493272);
            loader.enqueue(request.build());
            binding.tvTitle.setText(bannerInfo.getTitle());
            binding.tvDesc.setText( bannerInfo.getDesc());
            // Any non-zero is_new shows the update badge, not only 1.
            if (bannerInfo.is_new() != 0) {
                binding.ivUpdate.setVisibility(View.VISIBLE);

            } else {
                binding.ivUpdate.setVisibility(View.GONE);
            }
            List<String> tags = bannerInfo.getCategories();
            // A null category list clears tagView, so no tags of the previously bound item stay.
            if (tags != null) {
                ArrayList<ComicTag> ts = new ArrayList<>();


                // Tags are copied in order into new ComicTag objects; an empty list gives tagView
                // an empty tag list.
                int z=0,j=tags.size();
                while (z<j) {
                    String text=tags.get(z);
                    ComicTag tag = new ComicTag(text);

                        // Styles other than 0 and 1 leave each tag with ComicTag's default background
                        // and text colour.
                        if (style == 0) {
                            tag.backgroundRes = 2131165329;
                            tag.textColor = ContextCompat.getColor(context, 2131034719);
                        }else if(style == 1){
                            // tag icons cycle through three backgrounds
                            int index = z % 3;
                            // For example, tags A, B, C and D get indexes 0, 1, 2 and 0, so the
                            // fourth tag repeats the first one's background.
                            if (index == 0) {
                                tag.backgroundRes = 2131165328;
                                tag.textColor = ContextCompat.getColor(context, R.color.white);
                            } else if (index == 1) {
                                tag.backgroundRes = 2131165331;
                                tag.textColor = ContextCompat.getColor(context, R.color.white);
                            } else if (index == 2) {
                                tag.backgroundRes = 2131165334;
                                tag.textColor = ContextCompat.getColor(context, R.color.white);
                            }
                        }


                    ts.add(tag);
                    z++;
                }

                // A new list is passed on every bind, replacing the tags of the row's previous
                // item.
                binding.tagView.setTags(ts);
            } else {
                binding.tagView.setTags(new ArrayList<ComicTag>());
            }

            // A new listener is made on each bind and captures this adapter, the binding, the item
            // and the current position.
            binding.contentLayout.setOnClickListener(new Child1AClickListener(this, binding, bannerInfo, position));
        }

        @Override
        public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // item_home_recommend_child1a layout
            View view = inflater.inflate(2131427517, parent, false);
            // The view is inflated unattached and added by hand only when attachToParent is true;
            // parent is still given to inflate for layout params.
            if (attachToParent) {
                parent.addView(view);
            }
            ItemHomeRecommendChild1aBinding binding = ItemHomeRecommendChild1aBinding.bind(view);
            return binding;
        }


        @Override
        public ViewBinding createBindingFromView(View view) {
            // Builds the same binding type from an existing view, so bindItem's cast holds however
            // the row was created.
            ItemHomeRecommendChild1aBinding binding = ItemHomeRecommendChild1aBinding.bind(view);
            return binding;
        }

    }


}
