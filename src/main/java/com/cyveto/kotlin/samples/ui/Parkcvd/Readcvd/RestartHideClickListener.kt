/*
 * Stops the restart playback started by PlayRestartClickListener. After the debounce, it pauses
 * mediaPlayer, clears the lottie_restart animation and hides that view. Unlike the other
 * listeners, it has no settle or record check.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class RestartHideClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            // A null mediaPlayer skips the pause, but the animation is still hidden.
            activity.mediaPlayer?.pause()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        }
    }
}
