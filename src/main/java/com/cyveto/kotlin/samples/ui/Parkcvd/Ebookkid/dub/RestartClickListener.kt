package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * Pauses playback and swaps the restart animation for the imv_restart button.
 */
class RestartClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click is accepted only more than time ms after the last accepted one. A Checkable
        // target bypasses this.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            (target as LottieAnimationView).apply {

                activity.mediaPlayer?.pause()

                // lottie_restart is hidden, and imv_restart is shown in its place.
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).apply {
                    clearAnimation()
                    visibility = View.GONE
                }
                activity.findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
            }
        }
    }
}
