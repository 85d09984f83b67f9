/*
 * Calls the activity's onResume directly when invoked, rerunning its resume logic outside the
 * normal lifecycle.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

/**
 * 描述: onBackPress Resume()
 */
class BackResumeAction(private val activity: RvdDubMultiActivity) : () -> Unit {
    override fun invoke() {
        activity.onResume()
    }
}
