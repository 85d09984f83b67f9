/*
 * Click handler that toggles recording on the IRCDubWordActivity: after the throttle and settle
 * check it stops any playing audio and the countdown, then stops the current recording or starts a
 * new one depending on isRecord.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 录制单个Click
 */
class RecordClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            // Once settled, taps do nothing, though the timestamp has already been updated.
            if (activity.isSettle)
                return
            //停止播放音频
            if (activity.findViewById<LottieAnimationView>(R.id.lottie_play)!!.isAnimating) {
                activity.mediaPlayer?.pause()
                activity.findViewById<LottieAnimationView>(R.id.lottie_play)!!.visibility = View.GONE
                activity.findViewById<LottieAnimationView>(R.id.lottie_play)!!.cancelAnimation()
            }
            //停掉倒计时
            if (activity.cuntDownTimer != null) {
                activity.cuntDownTimer!!.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress)!!.progress = 0
                activity.findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
            }
            if (activity.isRecord) {
                // isRecord being true requires _oe to be set, since the !! throws otherwise.
                activity._oe!!.stop()
            } else {
                activity.startRecord()
            }
        }
    }

}
