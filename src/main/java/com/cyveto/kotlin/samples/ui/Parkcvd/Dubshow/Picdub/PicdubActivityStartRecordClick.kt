/*
 * Throttled click handler for the record button that switches recording on the activity. Before
 * acting, it stops any playback shown by the lottie_play animation and any running countdown. If
 * isRecord is already set, it calls recordLoadStart, stops _oe and calls sendIntervalRange;
 * otherwise it calls startRecord. Nothing happens while isSettle is set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PicdubActivityStartRecordClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as ImageView).apply {
                Log.e("MyTag", "点击按钮")
                if (!activity.isSettle) {
                    // Playback is detected by whether lottie_play is animating; the player is then
                    // paused, and the animation is hidden and cancelled.
                    if (activity.findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                        activity.mediaPlayer?.pause()
                        activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                        activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    }
                    // The countdown is cancelled and its progress display reset only when a timer
                    // exists.
                    if (activity.getCuntDownTimer() != null) {
                        activity.getCuntDownTimer()!!.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                    }
                    if (activity.isRecord) {
                        // The calls run in this order: recordLoadStart, then _oe.stop, then
                        // sendIntervalRange. _oe must be non-null whenever isRecord is true,
                        // because it is dereferenced with !!.
                        activity.recordLoadStart()
                        activity._oe!!.stop()
                        activity.sendIntervalRange()
                    } else {
                        activity.startRecord()
                    }

                }
            }
        }
    }

}
