/*
 * Binds a Recommend item to a card-stack banner with a blurred backdrop behind it. initView sets
 * the title, then rebuilds the item's banner entries from JSON and rotates them so the first entry
 * comes last. That one rotated list is shared with the page-change listener, which fills in the
 * text for the selected page, and with the click listener. The thumbnails go to the banner, and a
 * copy shifted by one position goes to the backdrop. If there is no data, or the entry list is
 * empty, the banner is left with no click listener and is not started.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemHomeRecommendListCardStackBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.banner.BannerBackdropView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class HomeRecommendListCardStackViewHolder extends BaseItemHolder {
    /**
     * Fixed in the constructor, and returned by getLayoutId for inflation.
     */
    public int layoutId;

    /**
     * Bit value 2 in defaultMask forces the default card stack layout and ignores the passed
     * layoutId.
     */
    // The form that Kotlin callers use without a style: the default style (or layout).
    public HomeRecommendListCardStackViewHolder(Recommend recommend) {
        // (2 & 2) != 0 holds, so the 0 passed as layoutId is replaced by the card stack layout.
        this(recommend, 0, 2);
    }

    public HomeRecommendListCardStackViewHolder(Recommend recommend, int layoutId, int defaultMask) {
        super(recommend);
        // bit 2 of defaultMask selects the default layout
        this.layoutId = (defaultMask & 2) != 0 ? R.layout.item_home_recommend_list_card_stack : layoutId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        ItemHomeRecommendListCardStackBinding bind = ItemHomeRecommendListCardStackBinding.bind(view);
        return bind;
    }

    /**
     * Every step reads getBinding(), so the binding must exist before this runs. The click
     * listener is cleared first, so an item with no entries keeps no listener from an earlier
     * binding.
     */
    @Override
    public void initView() {
        ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setOnItemClickListener(null);
        Recommend recommend2 = (Recommend) this.data;
        if (recommend2 != null) {
            TextView textView = ((ItemHomeRecommendListCardStackBinding) getBinding()).tvTitle;
            textView.setText(recommend2.getTitle());
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            List<BannerInfo> list = recommend2.getList();
            // The entries are written out to JSON and read back as BannerInfo objects. The list
            // that is rotated and shared below is therefore built from the JSON, not taken from
            // recommend's own list.
            List parseList = JsonUtils.fromJson(JsonUtils.toJson(list != null ? CollectionsKt.toMutableList(list) : null), new BannerInfoListTypeToken());
            if (!(parseList == null || parseList.isEmpty())) {
                // move the first item to the end of the list
                BannerInfo bannerInfo = (BannerInfo) parseList.get(0);
                parseList.remove(0);
                parseList.add(bannerInfo);
                ArrayList arrayList = new ArrayList();
                // An entry with a null thumb is left out of the image list but stays in parseList.
                for (Object obj : parseList) {
                    String thumb = ((BannerInfo) obj).getThumb();
                    if (thumb != null) {
                        arrayList.add(thumb);
                    }
                }
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setImageLoader(new CoverImageLoader());
                Banner banner = ((ItemHomeRecommendListCardStackBinding) getBinding()).b;
                BannerBackdropView bannerBackdropView = ((ItemHomeRecommendListCardStackBinding) getBinding()).bbv;
                // The backdrop gets its own loader, and that loader blurs each image.
                banner.setBackdropView(bannerBackdropView, new RoundedImageLoader());
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setPageTransformer(new ViewPager.PageTransformer() {
                    // f is the page's offset from the centred page, counted in page widths, with
                    // negative values to the left.
                    @Override
                    public final void transformPage(View view, float f) {
                        Banner banner2 = ((ItemHomeRecommendListCardStackBinding) HomeRecommendListCardStackViewHolder.this.getBinding()).b;
                        float width = (float) banner2.getWidth();
                        float f2 = (float) 0.85d;
                        float f3 = width * f2;
                        // The scale shrinks as f grows. At f = -1 the scale is 1.0, at f = 0 it is
                        // 0.8, and at f = 1 it is 0.6.
                        float f4 = 0.8f - (((float) 0.2d) * f);
                        view.setScaleX(f4);
                        view.setScaleY(f4);
                        // Near the centre, each page is pulled back by 85% of the width per step.
                        // With a width of 1000 and f = 1, the shift is -850, so the next card
                        // shows 150 px to the right of the current one.
                        if (-1.0f < f && ((double) f) < 1.01d) {
                            view.setTranslationX((-f3) * f);
                        } else if (f <= -1.0f) {
                            // Far-left pages are moved back out. At f = -2 the shift is 1700 -
                            // 1000 = 700.
                            view.setTranslationX(((-f3) * f) - (Math.abs(1.0f + f) * width));
                        } else if (((double) f) >= 1.01d) {
                            // Far-right pages are moved the other way. At f = 2 the shift is -1700
                            // + 1000 = -700.
                            view.setTranslationX(((-f3) * f) + (width * (f - 1)));
                        }
                        // Alpha is (1.5 - f) / 2.5. That gives 0.6 at f = 0 and 0.2 at f = 1,
                        // while pages at -1 or further left are fully opaque.
                        if (f > -1.0f) {
                            view.setAlpha((1.5f - f) / 2.5f);
                        } else {
                            view.setAlpha(1.0f);
                        }
                        // A lower f gives a higher Z, so cards further left are drawn on top.
                        view.setTranslationZ(-f);
                    }
                });
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setOnPageChangeListener(new BannerPageChangeListener(parseList, this));
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setSpeed(618);
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setDuration(2000);
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setImages(arrayList);
                // the backdrop shows the images shifted by one position
                ArrayList arrayList2 = new ArrayList();
                // With the images [A, B, C, D], the backdrop gets [D, A, B, C].
                if (!arrayList.isEmpty()) {
                    arrayList2.add(arrayList.get(arrayList.size() - 1));
                }
                // For an empty image list, size is -1, so the loop adds nothing.
                int size = arrayList.size() - 1;
                for (int i = 0; i < size; i++) {
                    arrayList2.add(arrayList.get(i));
                }
                ((ItemHomeRecommendListCardStackBinding) getBinding()).bbv.setImageUrls(arrayList2);
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.setOnItemClickListener(new BannerInfoClickListener(parseList));
                ((ItemHomeRecommendListCardStackBinding) getBinding()).b.start();
            }
        }
    }
}
