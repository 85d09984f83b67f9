/*
 * Pause tap for RvdNewDubActivity: after the time-gap check it pauses mediaPlayer, if present, and
 * stops and hides the restart animation that the restart listener shows.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdNewDubPauseClickListener(private var view: View, var time: Long,var activity: RvdNewDubActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastTime = currentClickTime-view.getLastClickTime()
        // With time 500, a repeat tap at 300 ms is dropped; Checkable views skip this check.
        if (lastTime> time  || view is Checkable ) {
            view.setLastClickTime(currentClickTime)
            activity.mediaPlayer?.pause()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility=View.GONE
        }

    }
}
