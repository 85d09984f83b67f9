package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * The restart control of the dub page. On the imv_restart button it replays the recorded audio
 * of the page (the restart animation runs in its place); on the lottie_restart animation it
 * pauses that playback and swaps the animation back for the button. Clicks within `time`
 * milliseconds of the last accepted click on `target` are dropped, except when `target` is
 * Checkable, which always passes.
 */
class RestartClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click is accepted only more than time ms after the last accepted one. A Checkable
        // target bypasses this.
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            // The click time is recorded before any state checks, so a blocked click still starts
            // a new debounce window.
            target.lastClickTime = currentTimeMillis
            if (target is LottieAnimationView) {
                target.apply {

                    activity.mediaPlayer?.pause()

                    // lottie_restart is hidden, and imv_restart is shown in its place.
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).apply {
                        clearAnimation()
                        visibility = View.GONE
                    }
                    activity.findViewById<Button>(R.id.imv_restart).visibility = View.VISIBLE
                }
            } else {
                if (!activity.isSettle&&activity.scoreBean != null) {
                    if (!TextUtils.isEmpty(activity.scoreBean?.workpages_audio)) {
                        // The countdown is cancelled first and its progress bar and icon are
                        // reset, so a running timer cannot finish during the restart.
                        if (activity.cuntDownTimer != null) {
                            activity.cuntDownTimer!!.cancel()
                            activity.findViewById<ProgressBar>(R.id.right_progress)
                                .setProgress(0)
                            activity.findViewById<ImageView>(R.id.imv_right_progress)
                                .clearAnimation()
                        }
                        // Playback is paused before a new path is set. Pausing shows the static
                        // play animation in place of the running one.
                        if (activity.mediaPlayer?.isPlaying!!) {
                            activity.mediaPlayer?.pause()
                            activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility =
                                View.VISIBLE
                            activity.findViewById<LottieAnimationView>(R.id.lottie_play)
                                .cancelAnimation()
                        }
                        activity.findViewById<Button>(R.id.imv_restart).visibility =
                            View.INVISIBLE
                        activity.findViewById<LottieAnimationView>(R.id.lottie_restart).apply {
                            visibility = View.VISIBLE
                            playAnimation()
                        }
                        // playAudioType 2 marks this playback as a restart, so the activity can
                        // tell it apart from other audio started through the same player.
                        activity.playAudioType = 2
                        activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
                    }

                }
            }
        }
    }
}
