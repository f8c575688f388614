/*
 * Fills recommendation rows from BannerInfo items. The style field chooses the title colour and
 * divider background. bindItem sets the VIP icon, a rounded thumbnail with one image used as both
 * placeholder and error, the title, description and update label. It then puts a new
 * HomeRecommendChild2ClickListener on the content layout. One constructor takes a defaults mask
 * and the other takes the style directly.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.HomeRecommendChild2ClickListener;

import com.pritalia.fly.databinding.ItemHomeRecommendChild2Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.widget.RoundImageView;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;

public final class HomeRecommendChild2ViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Fixed at construction. Only value 1 selects the white-text variant.
     */
    public final int style;

    /**
     * Only bit value 2 of the mask is read. For example, mask 2 with style 1 yields style 0, while
     * mask 0 keeps style 1.
     */
    public HomeRecommendChild2ViewAdapter(Context context, int style, int defaultsMask) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Bit 2 of the mask means the style was omitted and falls back to 0.
        this.style = (defaultsMask & 2) != 0 ? 0 : style;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Checks inflater and parent, then inflates the item layout without attaching it.
        View view = layoutInflater.inflate(2131427519, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemHomeRecommendChild2Binding bind = ItemHomeRecommendChild2Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendChild2B\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHomeRecommendChild2Binding bind = ItemHomeRecommendChild2Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendChild2Binding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemHomeRecommendChild2Binding itemHomeRecommendChild2Binding = (ItemHomeRecommendChild2Binding) viewBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        Intrinsics.checkNotNullParameter(itemHomeRecommendChild2Binding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "bannerInfo");
        int style = this.style;
        // Style 1 gets white title text and its own divider drawable. Every other value gets the
        // default pair.
        if (style != 1) {
            itemHomeRecommendChild2Binding.tvTitle.setTextColor(ContextCompat.getColor(this.context, 2131034196));
            itemHomeRecommendChild2Binding.dividerView.setBackgroundResource(2131165648);
        } else if (style == 1) {
            itemHomeRecommendChild2Binding.tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            itemHomeRecommendChild2Binding.dividerView.setBackgroundResource(2131165632);
        }
        ImageView imageView = itemHomeRecommendChild2Binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivVipTag");
        // Hidden with GONE (8) unless the item asks for the VIP icon.
        imageView.setVisibility(bannerInfo.isShowVipIc() ? 0 : 8);
        RoundImageView roundImageView = itemHomeRecommendChild2Binding.coverImage;
        Intrinsics.checkNotNullExpressionValue(roundImageView, "binding.iv");
        String thumb = bannerInfo.getThumb();
        // Coil's shared loader, taken from the rounded image view's context.
        ImageLoader imageLoader = Coil.imageLoader(roundImageView.getContext());
        Context context = roundImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(thumb);
        // Targets the view with placeholder images and hands the request to the loader.
        imageLoader.enqueue(request.target(roundImageView).placeholder(2131493271).error(2131493271).build());
        TextView textView = itemHomeRecommendChild2Binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(bannerInfo.getTitle());
        TextView textView2 = itemHomeRecommendChild2Binding.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDesc");
        textView2.setText(bannerInfo.getDesc());
        TextView textView3 = itemHomeRecommendChild2Binding.ivUpdate;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.ivUpdate");
        // Any nonzero is_new shows the update label, and 0 hides it with GONE.
        textView3.setVisibility(bannerInfo.is_new() != 0 ? 0 : 8);
        // The click target is the content layout. The listener gets this adapter, the binding, the
        // item and its position on each bind.
        itemHomeRecommendChild2Binding.contentLayout.setOnClickListener(new HomeRecommendChild2ClickListener(this, itemHomeRecommendChild2Binding, bannerInfo, i));
    }

    /**
     * Takes the style as given, with no mask check.
     */
    public HomeRecommendChild2ViewAdapter(Context context, int style) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        this.style = style;
    }
}
