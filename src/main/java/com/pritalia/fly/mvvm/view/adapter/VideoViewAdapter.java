/*
 * Binds video rows whose items are plain strings and hands the binding of the row at position 0 to
 * an external PlaybackListener through attachPlayer. Each row starts with ppv marked playing but
 * hidden and bv shown. Taps on viewClick go to VideoPlayToggleListener with that row's binding.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import app.adapter.click.VideoPlayToggleListener;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemVideoBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class VideoViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Null until setOnPreparedListener is called; while it is null, no row is handed out.
     */
    public PlaybackListener listener;

    public interface PlaybackListener {
        void attachPlayer(ItemVideoBinding itemVideoBinding);
    }

    /**
     * Set this before position 0 is bound, because bindItem reads the listener only while binding
     * that row.
     */
    public void setOnPreparedListener(PlaybackListener playbackListener) {
        this.listener = playbackListener;
    }

    /**
     * Returns the inherited items field itself rather than building a new list.
     */
    public List getItems() {
        return items;
    }

    public VideoViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_video, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemVideoBinding bind = ItemVideoBinding.bind(inflate);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemVideoBinding bind = ItemVideoBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemVideoBinding itemVideoBinding = (ItemVideoBinding) viewBinding;
        String str = (String) obj;
        itemVideoBinding.videoView.setScaleType(102);
        PlaybackListener playbackListener = this.listener;
        // Only the first item gets attached to the player
        if (playbackListener != null && i == 0) {
            playbackListener.attachPlayer(itemVideoBinding);
        }
        // ppv is marked playing and then set GONE, while bv is set VISIBLE.
        itemVideoBinding.ppv.setPlaying(true);
        View view = itemVideoBinding.ppv;
        view.setVisibility(8);
        View view2 = itemVideoBinding.bv;
        view2.setVisibility(0);
        itemVideoBinding.viewClick.setOnClickListener(new VideoPlayToggleListener(itemVideoBinding));
    }
}
