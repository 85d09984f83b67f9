/*
 * Pauses playback, cancels whatever get_oe returns when it is non-null, then finishes the
 * activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

class RvdDubWordActivityOnBackStop(private val activity:RvdDubWordActivity) :()->Unit{

    override fun invoke() {
        activity.mediaPlayer?.pause()
        if (activity.get_oe() != null) {
            activity.get_oe()?.cancel()
        }
        activity.finish()
    }
}
