/*
 * Callback that only calls the activity's onResume() directly, without a lifecycle change.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

/**
 * 返回回调：恢复页面
 */
internal class RvdNewDubMultiOnBackResume(private val activity: RvdNewDubMultiActivity) : () -> Unit {
    override fun invoke() {
        activity.onResume()
    }
}
