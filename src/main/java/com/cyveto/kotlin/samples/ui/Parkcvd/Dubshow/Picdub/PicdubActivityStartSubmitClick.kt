/*
 * Throttled click handler for the submit button that prepares playback of the audio at
 * scoreBean.workpages_audio. It acts only when isSettle is false, scoreBean exists and
 * workpages_audio is neither null nor empty. It then stops any countdown, pauses playback already
 * under way, starts the lottie_restart animation, sets playAudioType to 2 and passes the path to
 * mediaPlayer.setPath.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PicdubActivityStartSubmitClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as Button).apply {
                if (activity.isSettle.not() && activity.scoreBean != null) {
                    // isNullOrEmpty covers both a null field and an empty string, so either case
                    // makes the click a no-op after throttling.
                    if (activity.scoreBean?.workpages_audio.isNullOrEmpty()
                            .not()
                    ) {
                        // The countdown is cancelled and its progress display reset only when a
                        // timer exists.
                        if (activity.getCuntDownTimer() != null) {
                            activity.getCuntDownTimer()!!.cancel()
                            activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                            activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                        }
                        // The player is asserted present here, so this path needs the activity to
                        // have a mediaPlayer.
                        if (activity.mediaPlayer?.isPlaying!!) {
                            activity.mediaPlayer?.pause()
                            // Unlike in the record handler, lottie_play is made visible here after
                            // pausing, with its animation cancelled.
                            activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
                            activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                        }
                        activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                        activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                        // playAudioType is set before setPath, so it is already 2 when the new
                        // path reaches the player.
                        activity.playAudioType = 2
                        activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
                    }
                }
            }
        }
    }

}
