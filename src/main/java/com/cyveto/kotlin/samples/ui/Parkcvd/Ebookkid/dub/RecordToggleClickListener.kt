/*
 * Handles the record button. Unless the activity is settled, it stops the running lottie_play
 * playback and the countdown timer, then finishes and sends a recording or starts one, depending
 * on isRecord.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class RecordToggleClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            (target as ImageView).apply{

                if (!activity.isSettle) {

                    // A running lottie_play animation is read as page audio playing, so the player
                    // is paused and the animation hidden.
                    if (activity.findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating) {
                        activity.mediaPlayer?.pause()

                        activity.findViewById<LottieAnimationView>(R.id.lottie_play).apply{
                            visibility = View.GONE
                            cancelAnimation()
                        }
                    }

                    activity.cuntDownTimer?.apply {
                        cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                    }

                    // isRecord true means a recording is under way. recordLoadStart, _oe.stop and
                    // onVoiceSend run in that order.
                    if (activity.isRecord) {

                        activity.recordLoadStart()

                        // _oe must be set whenever isRecord is true, or this assertion throws.
                        activity._oe!!.stop()

                        activity.onVoiceSend()
                    }
                    else {
                        activity.startRecord()
                    }
                }
            }
        }
    }
}
