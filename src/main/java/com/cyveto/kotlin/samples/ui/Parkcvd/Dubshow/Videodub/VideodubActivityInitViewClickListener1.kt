/*
 * Click handler that ends by calling playAudio, unless activity.isSettle is set. It first stops
 * any countdown and resets its progress bar and icon animation. If lottie_restart is still
 * animating, it also pauses the media player, hides that animation, pauses the video and seeks it
 * to the current item's start time. A throttle in front drops rapid repeat clicks.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.video.BlankVideoPlayer

class VideodubActivityInitViewClickListener1(
    private val view: View,
    private val time: Long,
    private val activity: VideodubActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // The click goes on only if more than time ms have passed since the last click recorded on
        // view, or if view is Checkable. For example, with time 500 a click 300 ms after the
        // previous one returns here. The check uses the constructor's view, not the clicked v.
        if (!((currentClickTime - view.getLastClickTime()) > time || view is Checkable)) {
            return
        }
        // The time is stored only after the check passes, so rejected clicks do not push the
        // window forward.
        view.setLastClickTime(currentClickTime)

        (view as ImageView).apply {
            if (!activity.isSettle) {
                // If cuntDownTimer is null, this whole reset is skipped.
                activity.cuntDownTimer?.run {
                    cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                }
                if (activity.findViewById<LottieAnimationView>(R.id.lottie_restart).isAnimating) {
                    activity.mediaPlayer?.pause()

                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).cancelAnimation()
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =
                        View.GONE
                    activity.findViewById<BlankVideoPlayer>(R.id.video_play).onVideoPause()
                    // resource_starttime of the current item must be non-null or the !! throws,
                    // and currPage must be a valid index into list.
                    activity.findViewById<BlankVideoPlayer>(R.id.video_play)
                        .seekTo(activity.list[activity.currPage].resource_starttime!!.toLong())
                }
                activity.playAudio()
            }
        }
    }


}
