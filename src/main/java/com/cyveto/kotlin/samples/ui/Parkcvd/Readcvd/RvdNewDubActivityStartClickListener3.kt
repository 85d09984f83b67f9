/*
 * Click handler for recording that first applies the time-window debounce and then does nothing
 * while isSettle is true. Otherwise it pauses any audio shown as playing, cancels the countdown,
 * and then either ends the current recording or starts one, chosen by isRecord.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 防快速点击功能
 */
class RvdNewDubActivityStartClickListener3(private val clickedView: View, private val time:Long,private val activity: RvdNewDubActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentClickTime
        } else {
            return
        }

        if (!activity.isSettle) {
            // A running lottie_play animation is taken as audio playing, so the player is paused
            // and the animation hidden and cancelled.
            if (activity.findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                activity.mediaPlayer?.pause()
                activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
            }
            // The countdown is cancelled in both branches below, before recording starts or stops.
            if (activity.cuntDownTimer != null) {
                activity.cuntDownTimer?.cancel()
            }
            // With isRecord true the calls run in the order recordLoadStart, _oe stop,
            // sendIntervalRange; otherwise startRecord is called.
            if (activity.isRecord) {
                activity.recordLoadStart()
                // _oe must be non-null here, or the !! throws a NullPointerException.
                activity._oe!!.stop()
                activity.sendIntervalRange()

            } else {
                activity.startRecord()
            }
        }
    }

}
