package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 播放音频单个Click
 */
class PlayAudioClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            val imageView = targetView as ImageView
            // Unlike paging, playback is allowed while recording; only settling blocks it.
            if (activity.isSettle)
                return
            //停掉倒计时
            if (activity.cuntDownTimer != null) {
                activity.cuntDownTimer!!.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress)!!.progress = 0
                activity.findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
            }
            activity.playAudio()
        }
    }

}
