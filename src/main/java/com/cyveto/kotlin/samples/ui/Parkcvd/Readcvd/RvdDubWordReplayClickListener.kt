/*
 * Replays the learner's submitted recording. After the throttle check, it returns early when
 * scoreBean has no workpages_audio. If online, it cancels any countdown, shows and starts the
 * lottie_restart animation, sets playAudioType to 2 and passes the recording path to mediaPlayer.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdDubWordReplayClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)


            // TextUtils.isEmpty treats a null scoreBean and a null or blank path alike, so each of
            // these cases exits here before any UI changes.
            if (TextUtils.isEmpty(activity.scoreBean?.workpages_audio)) {
                return
            }
            if (NetworkUtils.isConnected()) {
                // 播放已提交的录音
                if (activity.cuntDownTimer!=null){
                    activity.cuntDownTimer!!.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress =0
                }
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility =View.VISIBLE
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                // playAudioType is set before setPath, so it already reads 2 when the player
                // receives the new path.
                activity.playAudioType = 2
                activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)

            }
        }
    }
}
