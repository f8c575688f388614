/*
 * Shows one chapter page per row, either as a comic image or as an inline feed ad. bindItem checks
 * each ChapterDetails.Content. For an ad-type item (type 1), the ad container is shown and
 * AdLoader is asked to fill it, but only when both ad switches in AppConfig equal 1; otherwise the
 * row is collapsed. Any other type shows the image view and loads the item's URL through Coil's
 * shared ImageLoader into a ComicImageTarget built from the binding.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import app.ad.loader.AdLoader;
import app.adapter.click.AdFeedCallback;
import app.adapter.click.ComicImageTarget;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemComicImageBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;

public final class ComicImageViewAdapter extends BaseRecyclerViewAdapter {

    /**
     * The hosting activity, handed to AdLoader.loadFeedAd each time an ad row is bound.
     */
    public final FragmentActivity activity;
    public TTFeedAd feedAd;

    public ComicImageViewAdapter(@NonNull FragmentActivity activity) {
        super(activity, null, 2);
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // The view is inflated detached and added by hand only when attachToRoot is set, so parent
        // must be non-null in that case.
        View view = inflater.inflate(R.layout.item_comic_image, parent, false);
        if (attachToRoot) parent.addView(view);

        return ItemComicImageBinding.bind(view);
    }

    @NonNull
    @Override
    public ViewBinding createBindingFromView(@NonNull View view) {
        return ItemComicImageBinding.bind(view);
    }

    @Override
    public void bindItem(@NonNull ViewBinding viewBinding, Object data, int pos) {
        ItemComicImageBinding binding = (ItemComicImageBinding) viewBinding;
        ChapterDetails.Content model = (ChapterDetails.Content) data;

        // All three checks must hold. For example, type 1 with ad status 0 falls to the next
        // branch and the row shows nothing.
        if (model.getType() == 1 && AppConfig.config.getAdStatus() == 1
                && AppConfig.config.getAdDisplay().getAd945684964() == 1) {
            final ImageView iv = binding.iv;
            // The image is hidden explicitly because a recycled row may still show a page from an
            // earlier bind.
            iv.setVisibility(View.GONE);

            final RelativeLayout llAd = binding.llAd;
            llAd.setVisibility(View.VISIBLE);
            // The ad is placed in lyAd inside the now visible llAd, and the callback receives this
            // adapter.
            AdLoader.INSTANCE.loadFeedAd(activity, binding.lyAd, 14, new AdFeedCallback(this));
        } else if (model.getType() == 1) {
            // Ad item while ads are switched off: show neither the image nor the ad
            ImageView iv = binding.iv;
            iv.setVisibility(View.GONE);

            RelativeLayout llAd = binding.llAd;
            llAd.setVisibility(View.GONE);
        } else {
            ImageView iv = binding.iv;
            // Both visibilities are set on every bind, since a recycled row may last have shown an
            // ad.
            iv.setVisibility(View.VISIBLE);

            RelativeLayout llAd = binding.llAd;
            llAd.setVisibility(View.GONE);

            ImageView targetView = binding.iv;
            Object obj = model.getUrl();
            // Uses the app-wide Coil loader for the view's context; enqueue is asynchronous, so
            // the page appears after bindItem returns.
            ImageLoader imageLoader = Coil.imageLoader(targetView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(targetView.getContext());
            builder.data(obj);
            builder.target(targetView);
            // Load into a custom target instead of the view itself
            // (target(Target) also clears the builder's resolved lifecycle, size resolver and scale)
            builder.target(new ComicImageTarget(binding));
            imageLoader.enqueue(builder.build());
        }
    }
}
