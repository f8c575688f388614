/*
 * Recycler adapter for the video pager; dataList exposes the base class's items as VideoHolder
 * entries.
 */
package com.pritalia.fly.mvvm.view.fragment

import android.content.Context
import app.adapter.click.VideoHolder
import com.melvitix.tools.base.BaseRichRecyclerViewAdapter

class VideoAdapter (context: Context?) :
    BaseRichRecyclerViewAdapter(context!!) {

    /**
     * The cast is unchecked, so an element that is not a VideoHolder only fails when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    val dataList: List<VideoHolder> get() = items as List<VideoHolder>
}
