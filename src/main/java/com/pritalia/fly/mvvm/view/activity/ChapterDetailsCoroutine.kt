/*
 * Suspends until every job in the activity's coroutineJobs has finished, then calls applyPage with
 * the current position and 0.
 */
package com.pritalia.fly.mvvm.view.activity

import com.melvitix.tools.bean.Bean

import kotlinx.coroutines.joinAll

internal class ChapterDetailsCoroutine(
    private val activity: ComicReadActivity,
    private val bean: Bean<*>,
    private val list: List<*>
) {

    suspend fun run() {
        // 等待所有的任务处理结束
        activity.coroutineJobs.joinAll()
        activity.applyPage(activity.position, 0)
    }
}
