/*
 * Throttled click handler on a Lottie view that pauses the activity's media player, if there is
 * one, then clears and hides the lottie_restart animation. It runs whether or not isSettle is set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

private class RvdNewVoiceActivityStartClick3(
    private val target : View,
    private val time : Long,
    private val activity : RvdNewVoiceActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentTime)
            //点击代码
            (target as LottieAnimationView).run {
                activity.mediaPlayer?.pause()
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }

    }
}
