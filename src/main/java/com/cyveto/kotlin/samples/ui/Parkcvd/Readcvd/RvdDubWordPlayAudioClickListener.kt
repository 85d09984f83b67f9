/*
 * Plays the original audio when a throttled click arrives while online. It first cancels any
 * countdown and clears right_progress, then hands off to playAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdDubWordPlayAudioClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            // Offline clicks still use up the throttle window, because the click time is saved
            // before this check.
            if (NetworkUtils.isConnected()) {

                // 播放原音频
                if (activity.cuntDownTimer!=null){
                    activity.cuntDownTimer!!.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress =0
                }
                // The countdown is stopped before playback begins, so the two never run together
                // from this button.
                activity.playAudio()

            }

        }
    }
}
