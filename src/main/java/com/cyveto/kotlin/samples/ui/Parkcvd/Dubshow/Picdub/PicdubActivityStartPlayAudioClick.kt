/*
 * Throttled click handler that plays the page audio. When isSettle is false, it cancels any
 * countdown timer, resets right_progress to 0 and clears the imv_right_progress animation, then
 * calls activity.playAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PicdubActivityStartPlayAudioClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as ImageView).apply {
                // While isSettle is set, the click still counts for throttling but does nothing
                // else.
                if (activity.isSettle.not()) {
                    // The countdown and its progress display are reset before playAudio, so the
                    // countdown is stopped before playback starts.
                    if (activity.getCuntDownTimer() != null) {
                        activity.getCuntDownTimer()!!.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                    }
                    activity.playAudio()
                }
            }
        }
    }

}
