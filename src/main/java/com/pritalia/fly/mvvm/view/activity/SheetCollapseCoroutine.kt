package com.pritalia.fly.mvvm.view.activity

/**
 * Sets the sheet state to 2 on the init activity.
 */
internal class SheetCollapseCoroutine(
    private val initJobs: InitJobsCoroutine
) {

    suspend fun run() {
        initJobs.activity.sheetBehavior.state = 2
    }
}
