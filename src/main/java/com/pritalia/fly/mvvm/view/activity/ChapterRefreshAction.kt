/*
 * No-argument callback whose type picks the action: 0 refreshes the activity's chapters, 1 calls
 * applyPage with the current position and pageCount, and any other value throws
 * NullPointerException.
 */
package com.pritalia.fly.mvvm.view.activity

internal class ChapterRefreshAction(
    private val type: Int,
    private val activity: ComicReadActivity
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                activity.refreshChapters()
                return
            }
            1 -> {
                activity.applyPage(activity.position, activity.pageCount)
                return
            }
            else -> throw NullPointerException()
        }
    }
}
