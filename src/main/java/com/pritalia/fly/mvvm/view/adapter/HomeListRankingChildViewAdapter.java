/*
 * Fills ranking rows from BannerInfo items. The style field picks colours for the title, card and
 * category tags. bindItem sets the VIP badge, thumbnail, title, tags, description and update
 * label. Rank 0 to 2 shows an icon, and later ranks show a zero-padded number. Each bind attaches
 * a new HomeListRankingChildClickListener to the root layout, holding this adapter, the binding,
 * the item and its position.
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

import app.adapter.click.HomeListRankingChildClickListener;

import com.pritalia.fly.databinding.ItemHomeRecommendListRankingChildBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import com.melvitix.tools.widget.tag.ComicTag;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class HomeListRankingChildViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Read on every bind. Value 1 selects white text and per-index tag backgrounds, 0 selects one
     * fixed tag look, and any other value leaves tags in their ComicTag defaults.
     */
    public final int style;

    public HomeListRankingChildViewAdapter(Context context, int style) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        this.style = style;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Checks inflater and parent, then inflates the item layout without attaching it.
        View view = layoutInflater.inflate(2131427524, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemHomeRecommendListRankingChildBinding bind = ItemHomeRecommendListRankingChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendListRan\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHomeRecommendListRankingChildBinding bind = ItemHomeRecommendListRankingChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendListRan\u2026ngChildBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemHomeRecommendListRankingChildBinding itemHomeRecommendListRankingChildBinding = (ItemHomeRecommendListRankingChildBinding) viewBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        Intrinsics.checkNotNullParameter(itemHomeRecommendListRankingChildBinding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "data");
        int style = this.style;
        // Style 1 gets white title text and the alternative card colour. Every other value,
        // including 0, gets the first colour pair.
        if (style != 1) {
            itemHomeRecommendListRankingChildBinding.tvTitle.setTextColor(ContextCompat.getColor(this.context, 2131034196));
            itemHomeRecommendListRankingChildBinding.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        } else if (style == 1) {
            itemHomeRecommendListRankingChildBinding.tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            itemHomeRecommendListRankingChildBinding.cardView.setBackgroundColor(ContextCompat.getColor(this.context, 2131034204));
        }
        ImageView imageView = itemHomeRecommendListRankingChildBinding.badgeImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivVipTag");
        // 0 is VISIBLE and 8 is GONE. Rows without the VIP flag drop the badge entirely.
        imageView.setVisibility(bannerInfo.isShowVipIc() ? 0 : 8);
        ImageView imageView2 = itemHomeRecommendListRankingChildBinding.coverImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.iv");
        String thumb = bannerInfo.getThumb();
        // Coil's shared loader for the image view's context.
        ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
        Context context = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder request = new ImageRequest.Builder(context);
        request.data(thumb);
        // Targets the view with the request and hands it to the loader.
        imageLoader.enqueue(request.target(imageView2).build());
        TextView textView = itemHomeRecommendListRankingChildBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(bannerInfo.getTitle());
        // With null categories the tag view is cleared, so a recycled row shows none of the
        // previous row's tags.
        List<String> categories = bannerInfo.getCategories();
        if (categories != null) {
            int index = 0;
            ArrayList<ComicTag> arrayList = new ArrayList<>();
            // Builds one ComicTag per category in list order.
            int collectionSizeOrDefault = categories.size();
            while (index < collectionSizeOrDefault) {
                String category = categories.get(index);
                ComicTag tag = new ComicTag(category);
                // Tag colours depend on style. A style other than 0 or 1 adds tags with no colour
                // set here.
                int tagStyle = this.style;
                if (tagStyle == 0) {
                    tag.backgroundRes = 2131165329;
                    tag.textColor = ContextCompat.getColor(this.context, 2131034719);
                } else if (tagStyle == 1) {
                    // Cycles through three tag backgrounds.
                    int slot = index % 3;
                    // For example, the fifth tag has index 4, so slot is 1 and it gets the second
                    // background. Text stays white in every slot.
                    if (slot == 0) {
                        tag.textColor = ContextCompat.getColor(this.context, R.color.white);
                        tag.backgroundRes = 2131165328;
                    } else if (slot == 1) {
                        tag.textColor = ContextCompat.getColor(this.context, R.color.white);
                        tag.backgroundRes = 2131165331;
                    } else if (slot == 2) {
                        tag.textColor = ContextCompat.getColor(this.context, R.color.white);
                        tag.backgroundRes = 2131165334;
                    }
                }
                arrayList.add(tag);
                index++;
            }
            // setTags gets the whole freshly built list, so tags left from a recycled row are
            // replaced.
            itemHomeRecommendListRankingChildBinding.tagView.setTags(arrayList);
        } else {
            itemHomeRecommendListRankingChildBinding.tagView.setTags(new ArrayList<ComicTag>());
        }
        TextView textView2 = itemHomeRecommendListRankingChildBinding.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDesc");
        textView2.setText(bannerInfo.getDesc());
        TextView textView3 = itemHomeRecommendListRankingChildBinding.ivUpdate;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.ivUpdate");
        // Any nonzero is_new shows the update label, and 0 hides it.
        textView3.setVisibility(bannerInfo.is_new() == 0 ? 8 : 0);
        // The icon and the text rank are mutually exclusive. Positions below 3 show the icon and
        // hide the number.
        if (bannerInfo.getPosition() < 3) {
            ImageView imageView3 = itemHomeRecommendListRankingChildBinding.rankIcon;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivRanking");
            imageView3.setVisibility(0);
            TextView textView4 = itemHomeRecommendListRankingChildBinding.tvRanking;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRanking");
            textView4.setVisibility(8);
        } else {
            ImageView imageView4 = itemHomeRecommendListRankingChildBinding.rankIcon;
            Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivRanking");
            imageView4.setVisibility(8);
            TextView textView5 = itemHomeRecommendListRankingChildBinding.tvRanking;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvRanking");
            textView5.setVisibility(0);
        }
        // Positions 0, 1 and 2 each get their own icon image.
        int position = bannerInfo.getPosition();
        if (position == 0) {
            itemHomeRecommendListRankingChildBinding.rankIcon.setImageResource(2131493073);
        } else if (position == 1) {
            itemHomeRecommendListRankingChildBinding.rankIcon.setImageResource(2131493074);
        } else if (position == 2) {
            itemHomeRecommendListRankingChildBinding.rankIcon.setImageResource(2131493075);
        } else {
            TextView textView6 = itemHomeRecommendListRankingChildBinding.tvRanking;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvRanking");
            // The rank is shown 1-based, padded to two digits below 10. Position 3 gives 4 and
            // shows "04", and position 12 shows "13".
            int position2 = bannerInfo.getPosition() + 1;
            textView6.setText(position2 < 10 ? "0" + position2 : String.valueOf(position2));
        }
        // A new listener object is created on every bind, so it always holds the current item and
        // position.
        itemHomeRecommendListRankingChildBinding.rootLayout.setOnClickListener(new HomeListRankingChildClickListener(this, itemHomeRecommendListRankingChildBinding, bannerInfo, i));
    }
}
