/*
 * Debounced pause handler for playback of the user's own recording: it pauses the shared media
 * player and hides the restart animation.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 防快速点击的[播放自己的声音-暂停的点击事件监听器]
 */
class StartRestartPauseClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            // The target must be a LottieAnimationView, or the cast throws.
            target as LottieAnimationView
            activity.run {

                mediaPlayer?.pause()

                // This undoes what the submit-click handler shows, clearing and hiding
                // lottie_restart after the player is paused.
                findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()

                findViewById<LottieAnimationView>(R.id.lottie_restart).visibility=View.GONE


            }
        }
    }
}
