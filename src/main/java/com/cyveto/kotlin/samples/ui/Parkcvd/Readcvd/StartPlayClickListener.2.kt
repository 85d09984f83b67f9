package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 描述: 点击播放监听
 */
class StartPlayClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    /**
     * When there is no network, the click is still stamped and swallowed, so the player stays
     * silent with no feedback.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView .setLastClickTime(currentTime)
            (clickView as ImageView)
            if (NetworkUtils.isConnected()) {
                // The countdown is stopped and the progress bar reset before playback, so the
                // next-page countdown cannot fire mid-play.
                activity.cuntDownTimer.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                activity.playAudio()
            }
        }
    }
}
