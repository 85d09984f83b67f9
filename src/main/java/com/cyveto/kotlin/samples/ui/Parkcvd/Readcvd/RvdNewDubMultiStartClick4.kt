/*
 * Debounced click listener that replays the audio saved with the score: only when scoreBean has a
 * non-empty workpages_audio and the network is up, it cancels cuntDownTimer, resets
 * right_progress, shows and starts the lottie_restart animation, sets playAudioType to 2 and hands
 * the audio path to the media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 播放提交后的录音
 */
class RvdNewDubMultiStartClick4(
    targetView: View,
    time: Long,
    activity: RvdNewDubMultiActivity
) : View.OnClickListener {
    val targetView: View = targetView
    val time: Long = time
    val activity: RvdNewDubMultiActivity = activity
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - targetView.lastClickTime) > time || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            // A null scoreBean gives a null path, which TextUtils.isEmpty treats as empty, so the
            // click then does nothing beyond the timestamp.
            if (!TextUtils.isEmpty(activity.scoreBean?.workpages_audio) && NetworkUtils.isConnected()) {
                activity.cuntDownTimer.cancel()
                //有网络
                activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                activity.playAudioType=2;
                activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
            }
        }
    }

}
