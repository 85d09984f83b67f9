/*
 * Undoes what the replay listener turns on. On a throttled click, it pauses mediaPlayer, clears
 * the lottie_restart animation and hides that view.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdDubWordRestartClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            // The ?. call skips pausing when mediaPlayer is null, but the animation view below is
            // still cleared and hidden.
            activity.mediaPlayer?.pause()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =View.GONE
        }
    }
}
