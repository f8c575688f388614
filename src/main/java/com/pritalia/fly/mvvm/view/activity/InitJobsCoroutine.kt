/*
 * Launches SheetSettleCoroutine and SheetHideCoroutine in the given scope and adds both jobs to
 * coroutineJobs. ChapterDetailsCoroutine joins only jobs already in that list, so this must run
 * before it.
 */
package com.pritalia.fly.mvvm.view.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InitJobsCoroutine(
    val activity: ComicReadActivity
) {

    fun run(scope: CoroutineScope) {
        activity.coroutineJobs += scope.launch {
            SheetSettleCoroutine(this@InitJobsCoroutine).run()
        }
        activity.coroutineJobs += scope.launch {
            SheetHideCoroutine(this@InitJobsCoroutine).run()
        }
    }
}
