/*
 * Click handler that replays the recorded audio at scoreBean.workpages_audio on the
 * IRCDubWordActivity: it throttles taps, cancels any running countdown and resets its progress
 * display, shows the restart animation and passes the path to the activity's media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 播放录音单个Click
 */
class PlayRecordedClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        // Checkable views bypass the throttle; otherwise with time=500 and a last click at 1000, a
        // click at 1400 is dropped and one at 1600 passes.
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            // The timestamp is stored before the settle and score checks, so a click those checks
            // reject still starts a new throttle window.
            targetView.setLastClickTime(currentTime)
            if (activity.isSettle || activity.scoreBean == null)
                return
            if (TextUtils.isEmpty(activity.scoreBean?.workpages_audio))
                return
            //停掉倒计时
            if (activity.cuntDownTimer != null) {
                activity.cuntDownTimer!!.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress)!!.progress = 0
                activity.findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
            }
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.visibility = View.VISIBLE
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart)!!.playAnimation()
            activity.playAudioType = 2
            // mediaPlayer is nullable; if it is null the restart animation still shows but nothing
            // plays.
            activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
        }
    }

}
