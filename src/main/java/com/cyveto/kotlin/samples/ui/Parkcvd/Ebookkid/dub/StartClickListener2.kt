/*
 * Debounced record button. Outside settlement it stops lottie_play playback, cancels any countdown
 * and resets its display. It then either finishes a recording in progress or starts a new one,
 * depending on isRecord.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class StartClickListener2 (private val view:View, private val time:Long,
                           private val activity: EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击

            //结算时不响应录音
            if (!activity.isSettle) {
                // If the play animation is still running, the media player is paused and the
                // animation hidden and cancelled before any recording step runs.
                if (activity.findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                    activity.mediaPlayer?.pause()
                    activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility =View.GONE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                }

                if (activity.cuntDownTimer!=null) {
                    activity.cuntDownTimer?.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress=0
                    activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                }

                // When isRecord is true the steps run in order: recordLoadStart, then stop on _oe,
                // then onVoiceSend. _oe is asserted non-null, and the click throws if it is null.
                if (activity.isRecord) {
                    activity.recordLoadStart()
                    activity._oe!!.stop()
                    activity.onVoiceSend()
                } else {
                    activity.startRecord()
                }

            }
        }
    }


}
