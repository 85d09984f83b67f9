/*
 * Replays the page's workpages_audio on the multi-sentence dub screen. After the debounce and a
 * settle check, it requires scoreBean to have a non-empty workpages_audio. It then stops any
 * countdown, shows and starts the lottie_restart animation, sets playAudioType to 2 and hands the
 * path to mediaPlayer. RestartHideClickListener pauses the player and hides the same animation.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PlayRestartClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        // Checkable targets skip the time window; everything else must be more than time ms after
        // the last accepted click.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            if(!activity.isSettle) {
                // If there is no scoreBean, or the audio is null or empty, nothing happens. The
                // click is still stamped.
                if(null != activity.scoreBean && !TextUtils.isEmpty(activity.scoreBean?.workpages_audio)) {
                    if (null != activity.cuntDownTimer) {
                        activity.cuntDownTimer!!.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    }
                    // The animation view is made visible before playAnimation, so the animation
                    // shows on screen.
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                    // playAudioType is set before setPath so the activity can read it when
                    // playback events arrive.
                    activity.playAudioType = 2
                    // With a null mediaPlayer the safe call does nothing, yet the animation is
                    // already playing.
                    activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
                }
            }
        }
    }
}
