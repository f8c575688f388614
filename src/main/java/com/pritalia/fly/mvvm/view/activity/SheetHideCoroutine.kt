/*
 * Hides the bottom sheet of the activity held by InitJobsCoroutine by setting its behavior's state
 * directly.
 */
package com.pritalia.fly.mvvm.view.activity

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets the sheet state to STATE_HIDDEN on the init activity.
 */
internal class SheetHideCoroutine(
    private val initJobs: InitJobsCoroutine
) {

    suspend fun run() {
        initJobs.activity.sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
