/*
 * Toggles recording for VideodubActivity. A throttled click is ignored while isSettle is set.
 * Otherwise it silences any sample playback, cancels the countdown, and then either stops the
 * current recording or starts a new one. It reads and writes the activity's mediaPlayer,
 * cuntDownTimer, _oe and isRecord directly, so the activity must hold a non-null _oe whenever
 * isRecord is true.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 开始/停止录音
 */
class VideodubRecordClickListener (private val target: View, private val time:Long, private val activity: VideodubActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks closer together than time ms apart are dropped, except when target is Checkable,
        // which always passes.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            // Nothing happens while isSettle is set; the click still updates lastClickTime.
            if (!activity.isSettle) {
                // Any playback of the sample audio is paused and its animation hidden before
                // recording toggles.
                if (activity.findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                    // Because of the safe call, a null mediaPlayer only skips the pause, and the
                    // animation is still hidden and cancelled.
                    activity.mediaPlayer?.pause()
                    activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.GONE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                }
                //倒计时动画停止
                if (activity.cuntDownTimer != null) {
                    // The progress ring goes back to 0 and its image animation is cleared along
                    // with the timer, so no half-run countdown stays on screen.
                    activity.cuntDownTimer!!.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                }
                // Toggle: a running recording is stopped and its range sent, otherwise a new
                // recording starts.
                if (activity.isRecord) {
                    // recordLoadStart runs before _oe is stopped, and sendIntervalRange runs
                    // after, so the range is sent only once recording has ended.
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
