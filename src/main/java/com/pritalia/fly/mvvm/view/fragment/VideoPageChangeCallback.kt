/*
 * Handles page selection for a VideoFragment: while mode is 3, it preloads the item two pages
 * behind the new one, releases the page just left, and prepares the new page with autoplay for
 * VIP-plus users. It then records the position and requests the next page when fewer than 10 items
 * remain ahead.
 */
package com.pritalia.fly.mvvm.view.fragment

import androidx.viewpager2.widget.ViewPager2
import app.ad.loader.VipStatus

class VideoPageChangeCallback(private val fragment: VideoFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.apply {
            // Reselecting the current page is ignored.
            if (position == currentPosition) return
            if (binding.vp2.childCount <= 0) return
            // Outside mode 3, currentPosition is not updated.
            if (mode == 3) {
                val videoHolder = adapterV2.dataList[position]
                when {
                    // Moving back from 5 to 4 preloads 6 and releases 5.
                    currentPosition > position -> {
                        if (adapterV2.itemCount > position + 2 && position + 2 >= 0) {
                            adapterV2.dataList[position + 2].preload()
                        }
                        if (adapterV2.itemCount > position + 1 && position + 1 >= 0) {
                            adapterV2.dataList[position + 1].release()
                        }

                    }

                    // Moving from 4 to 5 preloads 3 and releases 4; the first selection, from -1
                    // to 0, fails both bounds checks.
                    currentPosition < position -> {
                        if (adapterV2.itemCount > position - 2 && position - 2 >= 0) {
                            adapterV2.dataList[position - 2].preload()
                        }
                        if (adapterV2.itemCount > position - 1 && position - 1 >= 0) {
                            adapterV2.dataList[position - 1].release()
                        }
                    }

                }
                videoHolder.apply {
                    if (VipStatus.isVipPlus()) {
                        autoPlay = true
                        prepare()
                    }
                }
                currentPosition = position
                // With 30 items, reaching position 21 leaves 9 ahead and triggers the next page.
                val l = adapterV2.itemCount - position
                if (l < 10) {
                    loadNextPage()
                }
            }
        }
    }
}
