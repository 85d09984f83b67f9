/*
 * Pauses the activity's mediaPlayer, cancels its _oe when set, then finishes the activity, all as
 * one no-argument function.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

/**
 * 描述: onBackPress Pause and finish
 */
class BackPauseAndFinishAction(private val activity: RvdDubMultiActivity) : () -> Unit {
    override fun invoke() {
        activity.mediaPlayer?.pause()
        if (null != activity._oe) {
            activity._oe?.cancel()
        }
        activity.finish()
    }
}
