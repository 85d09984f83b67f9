/*
 * Click handler that pauses playback of the recorded audio on the IRCDubWordActivity and hides the
 * restart animation shown while it plays.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 暂停播放单个Click
 */
class RestartClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        // Same throttle as the other click listeners: taps within time milliseconds of the last
        // accepted one are ignored unless the view is Checkable.
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            // There is no isRecord or isSettle check, so pausing is allowed whenever the throttle
            // passes.
            activity.mediaPlayer?.pause()
            // The animation is cleared and hidden even when mediaPlayer is null and nothing was
            // paused.
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.GONE
        }
    }

}
