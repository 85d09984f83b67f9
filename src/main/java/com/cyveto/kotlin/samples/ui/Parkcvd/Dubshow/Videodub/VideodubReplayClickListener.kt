/*
 * Replays the scored recording together with the video in VideodubActivity. An accepted click acts
 * only when isSettle is clear and scoreBean carries a non-empty workpages_audio path. It cancels
 * any countdown, pauses current playback, shows the restart animation, points mediaPlayer at the
 * recording and restarts the video player. It shares mediaPlayer, cuntDownTimer, playAudioType and
 * the Lottie views with the activity and the other Videodub listeners, so it changes the state
 * they see.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.video.BlankVideoPlayer

/**
 * 重新播放视频
 */
class VideodubReplayClickListener (private val target: View, private val time:Long, private val activity: VideodubActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Same debounce as the other listeners: clicks within time ms are ignored unless target is
        // Checkable.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            if (!activity.isSettle) {
                // Replay needs a scoreBean with a non-empty workpages_audio path; otherwise the
                // click does nothing.
                if(activity.scoreBean != null && !TextUtils.isEmpty(activity.scoreBean?.workpages_audio)){
                    // A countdown left running from a previous step is cancelled and its ring
                    // cleared before replay, the same way the record listener does it.
                    if (activity.cuntDownTimer != null) {
                        activity.cuntDownTimer!!.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                    }
                    //播放状态给于暂停动画状态  暂停状态为播放状态
                    if (activity.mediaPlayer?.isPlaying!!) {
                        activity.mediaPlayer?.pause()
                        // Unlike the record listener, which hides lottie_play, this one keeps it
                        // visible and only stops the animation.
                        activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
                        activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
                    }
                    // The restart animation starts before the audio source is swapped and stays
                    // visible while the replay runs.
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility  = View.VISIBLE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                    // playAudioType 2 marks this playback as the replay of the recorded audio.
                    activity.playAudioType = 2
                    activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
                    // The audio path is set first so the video starts after it is prepared with
                    // the new source.
                    activity.findViewById<BlankVideoPlayer>(R.id.video_play).startAfterPrepared()
                }
            }
        }
    }
}
