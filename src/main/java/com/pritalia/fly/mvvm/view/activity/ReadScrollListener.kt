/*
 * Scroll listener for the reading list that moves dragView to the edge while a fling settles and
 * restores it when scrolling stops. On every scroll it saves the first visible item position
 * through the activity.
 */
package com.pritalia.fly.mvvm.view.activity

import androidx.recyclerview.widget.RecyclerView

internal class ReadScrollListener(
    private val activity: ComicReadActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
        // SCROLL_STATE_DRAGGING has no branch, so dragView keeps its current state while the list
        // is being dragged.
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                activity.binding.dragView.restoreFromEdge()
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                activity.binding.dragView.snapToEdge()
            }
        }
        super.onScrollStateChanged(rv, state)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try {
            super.onScrolled(recyclerView, dx, dy)
            // 获取线性布局管理器
            val managerO = activity.layoutManager
            // When layoutManager is null, no position is saved for this scroll.
            if (managerO != null) {
                // 找到当前第一个可见的项目
                val firstVisibleItemPosition = managerO.findFirstVisibleItemPosition()
                activity.saveReadPosition(firstVisibleItemPosition, true)
            }
        } catch (e: Exception) {
            // Any exception from the lookup or the save is caught and dropped, so it does not
            // propagate out of onScrolled.
            e.message
        }
    }
}
