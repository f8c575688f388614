package com.pritalia.fly.mvvm.view.activity

/**
 * Sets the sheet state to 5 on the init activity.
 */
internal class SheetExpandCoroutine(
    private val initJobs: InitJobsCoroutine
) {

    suspend fun run() {
        initJobs.activity.sheetBehavior.state = 5
    }
}
