/*
 * Binds one recommend section of the home list: a title shown as text or as an image with a
 * subtitle, an optional icon, a "more" row that opens the full list, and a two-column grid of
 * banners. initView first detaches the listeners left by an earlier bind. It then styles and fills
 * the views from the Recommend data and builds a fresh grid adapter. Only after that does it hook
 * item clicks, which open the tapped banner through AdNavigator. The style fixed at construction
 * decides the title colour and the "more" row's alpha.
 */
package app.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.AdNavigator;
import app.ad.loader.ContextHolder;

import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemHomeRecommendChild2Binding;
import com.pritalia.fly.databinding.ItemHomeRecommendListBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.pritalia.fly.mvvm.view.activity.RecommendListActivity;
import com.pritalia.fly.mvvm.view.adapter.HomeRecommendChild2ViewAdapter;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class RecommendListItem extends BaseItemHolder {

    /**
     * Fixed after construction; 0 and 1 are the only values initView acts on for colours, and it
     * is also handed to the grid adapter.
     */
    public final int style;
    public int layoutId;
    /**
     * Replaced with a new adapter on each initView; the previous one is kept only long enough to
     * drop its click listener.
     */
    public HomeRecommendChild2ViewAdapter adapter;
    /**
     * @param data  推荐数据
     * @param style  style ：0 默认配色 1 白色标题、半透明“更多”
     */
    public RecommendListItem(Recommend data, int style) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.style = style;
        this.layoutId  = 2131427521;
    }

    // propertyId 含位 2 时 style 取 0

    // The form that Kotlin callers use without a style: the default style (or layout).
    public RecommendListItem(Recommend data) {
        // propertyId 2 has bit 2 set, so this form always ends with style 0.
        this(data, 0, 2);
    }

    public RecommendListItem(Recommend data, int style,int propertyId) {
        // Example: style 1 with propertyId 3 gives 3 & 2 = 2, so style 0; with propertyId 1 it
        // gives 0, so style 1 is kept.
        this(data,(propertyId & 2) !=0 ? 0 :style);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHomeRecommendListBinding bind = ItemHomeRecommendListBinding.bind(view.getRootView());
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendListBinding.bind(view.rootView)");
        return bind;
    }



    @Override
    public void initView() {
        ((ItemHomeRecommendListBinding) this.getBinding()).llMore.setOnClickListener(null);
        BaseRecyclerViewAdapter oldAdapter = this.adapter;
        if (oldAdapter != null) {
            oldAdapter.itemClickListener =  null;
        }

        Recommend recommend = (Recommend)this.data;
        if(recommend == null){
            return;
        }
        // Any style other than 0 or 1 changes neither the alpha nor the title colour, so whatever
        // an earlier bind set on these views stays.
        if(style != 0){
            if(style == 1){
                // Style 1 dims the "more" row to alpha 0.1 and makes the title white.
                View moreView = ((ItemHomeRecommendListBinding)this.getBinding()).llMore;
                Intrinsics.checkNotNullExpressionValue(moreView, "binding.llMore");
                moreView.setAlpha(0.1F);
                ((ItemHomeRecommendListBinding)this.getBinding()).tv.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            }
        } else {
            View moreView = ((ItemHomeRecommendListBinding)this.getBinding()).llMore;
            Intrinsics.checkNotNullExpressionValue(moreView, "binding.llMore");
            moreView.setAlpha(1.0F);
            TextView titleView = ((ItemHomeRecommendListBinding)this.getBinding()).tv;
            // Style 0 takes its colour from the context held in ContextHolder; an unset reference
            // throws, and a cleared one falls back to colour 0.
            WeakReference<Context> contextRef= ContextHolder.contextRef;
            if(contextRef==null)Intrinsics.throwUninitializedPropertyAccessException("context");
            Context context=contextRef.get();
            titleView.setTextColor(context != null ? ContextCompat.getColor(context, 2131034196) : 0);
        }

        // Title type 0 shows only the text title; type 1 hides it, loads getTitleImg into the
        // image view and shows the title as a subtitle; other values leave all three views as they
        // were.
        int titleType = recommend.getTitleType();
        if(titleType == 0){
            TextView subTitleView = ((ItemHomeRecommendListBinding)this.getBinding()).tvSubTitle;
            Intrinsics.checkNotNullExpressionValue(subTitleView, "binding.tvSubTitle");
            subTitleView.setVisibility(8);
            ImageView titleImageView = ((ItemHomeRecommendListBinding)this.getBinding()).ivTitImg;
            Intrinsics.checkNotNullExpressionValue(titleImageView, "binding.ivTitImg");
            titleImageView.setVisibility(8);
            TextView titleView = ((ItemHomeRecommendListBinding)this.getBinding()).tv;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tv");
            titleView.setVisibility(0);
        } else if(titleType == 1){
            TextView titleView = ((ItemHomeRecommendListBinding)this.getBinding()).tv;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.tv");
            titleView.setVisibility(8);
            ImageView img = ((ItemHomeRecommendListBinding)this.getBinding()).ivTitImg;
            Intrinsics.checkNotNullExpressionValue(img, "binding.ivTitImg");
            img.setVisibility(0);
            String titleImg = recommend.getTitleImg();
            Context imgContext = img.getContext();
            Intrinsics.checkNotNullExpressionValue(imgContext, "context");
            // Coil loads the image asynchronously into the view, so it may appear after initView
            // returns.
            ImageLoader loader = Coil.imageLoader(imgContext);
            ImageRequest.Builder request = new ImageRequest.Builder(imgContext);
            request.data(titleImg);
            request.target(img);
            loader.enqueue(request.build());
            TextView subTitleView = ((ItemHomeRecommendListBinding)this.getBinding()).tvSubTitle;
            Intrinsics.checkNotNullExpressionValue(subTitleView, "binding.tvSubTitle");
            subTitleView.setVisibility(0);
            subTitleView.setText(recommend.getTitle());
        }

        // A non-empty icon is loaded the same way and shown; an empty one hides the icon view with
        // GONE.
        if (!kotlin.text.StringsKt.equals(recommend.getIcon(), "", false)) {
            ImageView iconView= ((ItemHomeRecommendListBinding)this.getBinding()).iv;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.iv");
            String icon = recommend.getIcon();
            Context iconContext = iconView.getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "context");
            ImageLoader loader = Coil.imageLoader(iconContext);
            ImageRequest.Builder request = new ImageRequest.Builder(iconContext);
            request.data(icon);
            request.target(iconView);
            loader.enqueue(request.build());
            iconView.setVisibility(0);
        } else {
            ImageView iconView= ((ItemHomeRecommendListBinding)this.getBinding()).iv;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.iv");
            iconView.setVisibility(8);
        }

        // The text title is set for every title type, even when it is hidden.
        TextView titleView = ((ItemHomeRecommendListBinding)this.getBinding()).tv;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tv");
        titleView.setText(recommend.getTitle());

        ((ItemHomeRecommendListBinding)this.getBinding()).llMore.setOnClickListener((View.OnClickListener)(new TitleClickListener(recommend)));
        // A new adapter is built on each bind with the same style, so items from an earlier bind
        // are not carried over.
        this.adapter = new HomeRecommendChild2ViewAdapter(this.getContext(), style);
        RecyclerView recyclerView = ((ItemHomeRecommendListBinding)this.getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        // Banners are laid out two per row in the inner grid.
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new GridLayoutManager(this.getContext(), 2)));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
        List<BannerInfo> list = recommend.getList();
        // A null list leaves the fresh adapter empty.
        if(list != null){
            HomeRecommendChild2ViewAdapter listAdapter = this.adapter;
            if(listAdapter != null){
                listAdapter.setItems(list);
            }
        }

        // Attaching it here is what the detach at the top of initView undoes on the next bind.
        BaseRecyclerViewAdapter clickAdapter = this.adapter;
        if(clickAdapter != null){
            clickAdapter.itemClickListener =  new Child2ClickCallback();
        }
    }

    /**
     * Handles a tap on any grid banner by passing its BannerInfo to AdNavigator.openBanner; view
     * and position are not used.
     */
    public static final class  Child2ClickCallback implements BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendChild2Binding, BannerInfo> {
        @Override
        public void onItemClick(View view, ItemHomeRecommendChild2Binding binding, BannerInfo data, int position) {
            // binding and data must be non-null; the checks throw before any navigation.
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(data, "data");
            AdNavigator.instance.openBanner(data);
        }
    }

    /**
     * Opens the full list screen for one section, passing its title and id under the "title" and
     * "id" keys.
     */
    public static final class TitleClickListener implements View.OnClickListener {
        public final Recommend recommend;

        @Override
        public final void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.recommend.getTitle());
            bundle.putString("id", this.recommend.getId());
            ActivityRouter.INSTANCE.startActivity(RecommendListActivity.class, bundle);
        }

        public TitleClickListener(Recommend recommend) {
            this.recommend = recommend;
        }
    }
}
