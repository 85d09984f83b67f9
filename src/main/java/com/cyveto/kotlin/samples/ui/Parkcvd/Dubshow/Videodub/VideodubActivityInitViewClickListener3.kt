/*
 * Click handler for the restart animation view. Once a click passes the throttle, it pauses the
 * media player, clears and hides lottie_restart, pauses the video and seeks it back to the current
 * item's resource_starttime. The cast requires this listener to be set on a LottieAnimationView.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.video.BlankVideoPlayer

class VideodubActivityInitViewClickListener3(
    private val view: View,
    private val time: Long,
    private val activity: VideodubActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // With time 1000, a second tap 999 ms after the first is dropped and one at 1001 ms
        // passes.
        if (!((currentClickTime - view.getLastClickTime()) > time || view is Checkable)) {
            return
        }
        view.setLastClickTime(currentClickTime)

        (view as LottieAnimationView).let {
            activity.mediaPlayer?.pause()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
            activity.findViewById<BlankVideoPlayer>(R.id.video_play).onVideoPause()
            // Throws if the current item's resource_starttime is null or if currPage is outside
            // list's range.
            activity.findViewById<BlankVideoPlayer>(R.id.video_play)
                .seekTo(activity.list[activity.currPage].resource_starttime!!.toLong())
        }
    }

}
