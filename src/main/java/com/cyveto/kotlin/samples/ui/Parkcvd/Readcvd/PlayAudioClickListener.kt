package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PlayAudioClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    /**
     * Plays the page audio, stopping any countdown first, while settling is not under way.
     */
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            // Unlike paging, this runs even during recording; only settling blocks it.
            if(!activity.isSettle) {
                if (null != activity.cuntDownTimer) {
                    activity.cuntDownTimer!!.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                }
                activity.playAudio()
            }
        }
    }
}
