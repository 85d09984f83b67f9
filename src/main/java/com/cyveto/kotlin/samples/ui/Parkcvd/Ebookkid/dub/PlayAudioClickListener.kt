/*
 * Handles a click on an ImageView target. Unless the activity is settled, it cancels the countdown
 * timer, resets the right progress bar and its animation, then calls playAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PlayAudioClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 500 and the last accepted click at 1000, a click at 1400 is dropped (400 is
        // not over 500). A click at 1600 passes.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            (target as ImageView).apply{
                if (!activity.isSettle) {

                    // Progress and animation are reset only when a timer exists.
                    activity.cuntDownTimer?.apply {
                        cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                    }

                    activity.playAudio()
                }
            }
        }
    }
}
