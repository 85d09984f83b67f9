/*
 * Replays the recorded audio on a debounced click. Apart from updating the click stamp, it does
 * nothing unless scoreBean holds a non-empty workpages_audio and the network is connected.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 描述: 点击回放监听
 */
class StartPlaybackClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as ImageView)
            // TextUtils.isEmpty is true for both null and "", so a null scoreBean also skips
            // playback.
            if (!TextUtils.isEmpty(activity.scoreBean?.workpages_audio)) {
                if (NetworkUtils.isConnected()) {
                    // The page countdown and progress bar are reset, and lottie_restart is shown
                    // and played. StartRestartClickListener hides it again.
                    activity.cuntDownTimer.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility=View.VISIBLE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                    // playAudioType is set to 2 before the audio path is handed to mediaPlayer.
                    activity.playAudioType = 2
                    activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio ?: null)
                }
            }
        }
    }
}
