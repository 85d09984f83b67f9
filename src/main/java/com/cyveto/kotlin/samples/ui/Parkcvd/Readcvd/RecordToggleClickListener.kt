/*
 * Starts or stops recording on the multi-sentence dub screen. When not settling, it first pauses
 * the demo player and hides lottie_play if that animation is running, so playback and recording
 * don't overlap. It then cancels any countdown and resets right_progress. Finally, it branches on
 * isRecord. The flag is only read here, so it must be updated elsewhere when recording starts and
 * stops.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class RecordToggleClickListener(private val target: View, private val time: Long, private val activity: IRCDubMultiActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        // Clicks inside the time window are dropped unless the target is Checkable.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            if(!activity.isSettle) {
                // Playback is judged by whether the lottie_play animation is running, not by
                // querying the player.
                if (activity.findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                    activity.mediaPlayer?.pause()
                    activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                }
                if (null != activity.cuntDownTimer) {
                    activity.cuntDownTimer!!.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                }
                // While recording, this stops _oe, which must be non-null. Otherwise it asks the
                // activity to begin a new recording.
                if (activity.isRecord) {
                    activity._oe!!.stop()
                } else {
                    activity.startRecord()
                }
            }
        }
    }
}
