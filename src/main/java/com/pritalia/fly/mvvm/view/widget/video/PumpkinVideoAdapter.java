/*
 * Binds VideoBean items to rows of the item_pumpkin_video layout for BaseRecyclerViewAdapter. Each
 * bind resets the row's cover and play icon and hands the row's VideoView a SurfaceReadyAction. It
 * also attaches size, play, pause and stop callbacks to the bean, so playback events raised
 * elsewhere update this row's views.
 */
package com.pritalia.fly.mvvm.view.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ad.dialog.video.AspectRatioSetter;
import app.ad.dialog.video.PlayIconHider;
import app.ad.dialog.video.SurfaceReadyAction;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemPumpkinVideoBinding;
import com.pritalia.fly.mvvm.model.bean.VideoBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IndexedBindingListener;

public final class PumpkinVideoAdapter extends BaseRecyclerViewAdapter {

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with attachToRoot false and adding the view by hand gives the same tree as
        // attaching during inflation, but keeps the inflated row, rather than the parent, as the
        // view to bind.
        View inflate = layoutInflater.inflate(R.layout.item_pumpkin_video, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemPumpkinVideoBinding bind = ItemPumpkinVideoBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemPumpkinVideoBinding.\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemPumpkinVideoBinding bind = ItemPumpkinVideoBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemPumpkinVideoBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemPumpkinVideoBinding itemPumpkinVideoBinding = (ItemPumpkinVideoBinding) viewBinding;
        VideoBean videoBean = (VideoBean) obj;
        Intrinsics.checkNotNullParameter(itemPumpkinVideoBinding, "binding");
        Intrinsics.checkNotNullParameter(videoBean, "data");
        // VideoView runs this action at once if the row already holds a surface texture, and
        // otherwise when its first texture becomes available.
        itemPumpkinVideoBinding.video.setAvailable(new SurfaceReadyAction(this, videoBean, itemPumpkinVideoBinding, i));
        ImageView imageView = itemPumpkinVideoBinding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        // Rows are recycled, so every bind shows the cover and hides the play icon to clear state
        // left by the previous item.
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = itemPumpkinVideoBinding.ivPlay;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPlay");
        imageView2.setVisibility(View.GONE);
        videoBean.setOnVideoSizeChanged(new AspectRatioSetter(itemPumpkinVideoBinding));
        videoBean.setOnPlay(new PlayIconHider(this, itemPumpkinVideoBinding));
        videoBean.setOnPause(new IndexedBindingListener(0, itemPumpkinVideoBinding));
        videoBean.setOnStop(new IndexedBindingListener(1, itemPumpkinVideoBinding));
        ConstraintLayout constraintLayout = itemPumpkinVideoBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // Click handling is left to the base adapter, given the row's root layout, binding, bean
        // and position.
        bindClickListener(constraintLayout, itemPumpkinVideoBinding, videoBean, i);
    }

    protected PumpkinVideoAdapter() {
        super(null, null, 0);
    }
}
