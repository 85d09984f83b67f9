/*
 * Throttled click handler on the restart animation that pauses the activity's media player, if one
 * exists, and then clears and hides lottie_restart. Unlike the other handlers, it runs whatever
 * isSettle is.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PicdubActivityStartRestartClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as LottieAnimationView).apply {
                // mediaPlayer is optional here, so when there is no player the pause is simply
                // skipped.
                activity.mediaPlayer?.pause()
                // The pause comes first; after it, the restart indicator is cleared and taken out
                // of the layout with GONE.
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            }
        }
    }

}
