/*
 * Debounced click listener that, only while the network is connected, cancels the activity's
 * cuntDownTimer, resets the right_progress bar to 0 and calls playAudio(); with no connection the
 * click is accepted but does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 播放音频
 */
class RvdNewDubMultiStartClick1(
    targetView: View,
    time: Long,
    activity: RvdNewDubMultiActivity
) : View.OnClickListener {
    val targetView: View = targetView
    val time: Long = time
    val activity: RvdNewDubMultiActivity = activity
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - targetView.lastClickTime) > time || targetView is Checkable) {
            // The timestamp is set even when the offline branch then does nothing, so a retry must
            // still wait out the interval.
            targetView.lastClickTime = currentTime
            if (NetworkUtils.isConnected()) {
                //有网络
                activity.cuntDownTimer.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                activity.playAudio()
            }
        }
    }

}
