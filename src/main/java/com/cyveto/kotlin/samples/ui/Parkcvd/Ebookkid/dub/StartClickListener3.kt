/*
 * Debounced handler that pauses the media player if one exists, clears and hides the
 * lottie_restart animation, and shows the imv_restart button.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Button
import android.widget.Checkable

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class StartClickListener3 (private val view:View, private val time:Long,
                           private val activity: EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击
            activity.mediaPlayer?.pause()
            // Hiding lottie_restart and showing imv_restart swaps the two views, so one of them
            // stays on screen after each accepted click.
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =View.GONE
            activity.findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
        }
    }


}
