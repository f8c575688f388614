/*
 * Sets the bottom sheet of the activity held by InitJobsCoroutine to the settling state through
 * its behavior.
 */
package com.pritalia.fly.mvvm.view.activity

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets the sheet state to STATE_SETTLING on the init activity.
 */
internal class SheetSettleCoroutine(
    private val initJobs: InitJobsCoroutine
) {

    suspend fun run() {
        initJobs.activity.sheetBehavior.state = BottomSheetBehavior.STATE_SETTLING
    }
}
