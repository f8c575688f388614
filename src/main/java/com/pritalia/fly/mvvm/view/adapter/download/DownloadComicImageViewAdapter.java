/*
 * Binds one page image of a downloaded chapter to a row, sizing the row to the page's proportions
 * before loading the image with Coil. Each bind makes the image visible and hides the llAd layout.
 * It then sets the image height from the ChapterDetails.Content width and height. Finally it
 * passes a request for the page URL, the target view and the loader to OutlineHelpers.load.
 */
package com.pritalia.fly.mvvm.view.adapter.download;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import app.util.OutlineHelpers;

import com.pritalia.fly.databinding.ItemComicImageBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;

public final class DownloadComicImageViewAdapter extends BaseRecyclerViewAdapter {

    public DownloadComicImageViewAdapter(Activity activity) {
        super(activity, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(2131427501, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemComicImageBinding bind = ItemComicImageBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemComicImageBinding bind = ItemComicImageBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemComicImageBinding itemComicImageBinding = (ItemComicImageBinding) viewBinding;
        ChapterDetails.Content content = (ChapterDetails.Content) obj;
        ImageView imageView = itemComicImageBinding.iv;
        // Both visibilities are set on every bind because rows are recycled, and an earlier bind
        // may have left them in another state.
        imageView.setVisibility(View.VISIBLE);
        RelativeLayout relativeLayout = itemComicImageBinding.llAd;
        relativeLayout.setVisibility(View.GONE);
        float height = (float) content.getHeight();
        AppConfig appConfig = AppConfig.INSTANCE;
        // Scale the image height so it keeps its aspect ratio at the configured width
        int imageHeight = (int) ((((float) AppConfig.screenWidth) * 1.0f) / ((float) content.getWidth()) * height);
        ImageView resizedView = itemComicImageBinding.iv;
        // For example, a screen width of 1080 and an 800 by 1200 page give 1080 / 800 × 1200 =
        // 1620 pixels. Setting the height before the load reserves the row's space. A width of 0
        // makes the float division infinite, and the int cast then yields Integer.MAX_VALUE.
        resizedView.getLayoutParams().height = imageHeight;
        String url = content.getUrl();
        // With a null URL no request is made, and the image view keeps whatever drawable it
        // already holds.
        if (url != null) {
            ImageView targetView = itemComicImageBinding.iv;
            Context context = targetView.getContext();
            ImageLoader loader = Coil.imageLoader(context);
            Context builderContext = targetView.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(builderContext);
            requestBuilder.data(url);
            OutlineHelpers.load(requestBuilder, targetView, loader);
        }
    }
}
