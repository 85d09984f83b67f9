/*
 * Starts playback of the submitted dubbing audio on click, driving the countdown, media player and
 * animation views that all live on EbookStyleID10SchActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

// 回放已提交的配音
class EbookStyleID10SchActivityStartClick4(
    private val clickedView: View,
    private val time: Long,
    private val activity: EbookStyleID10SchActivity
): View.OnClickListener{
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        // A click passes only after the debounce window: with time = 1000 and a last click at
        // 5000, a click at 5600 gives 600, which is not above 1000, so it is ignored. Checkable
        // views skip this check.
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            clickedView as Button
            // TextUtils.isEmpty treats a null or empty workpages_audio alike, so nothing happens
            // until there is a submitted audio path and the activity is not settled.
            if (!activity.isSettle && !TextUtils.isEmpty(activity.scoreBean?.workpages_audio)){
            if (activity.cuntDownTimer != null){
                activity.cuntDownTimer?.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
            }
            if (activity.mediaPlayer?.isPlaying()!!) {
                activity.mediaPlayer?.pause()
                activity.findViewById<LottieAnimationView>(R.id.lottie_play).visibility = View.VISIBLE
                activity.findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()
            }
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
            activity.findViewById<Button>(R.id.imv_restart).visibility = View.INVISIBLE
            // playAudioType is assigned before setPath is called, so any code reacting to the new
            // path sees type 2.
            activity.playAudioType = 2
            activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
            }
        }
    }
}
