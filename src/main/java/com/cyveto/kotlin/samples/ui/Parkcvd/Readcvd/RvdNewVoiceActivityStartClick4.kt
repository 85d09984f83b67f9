/*
 * Throttled click handler on a Button that plays scoreBean's workpages_audio. It needs isSettle
 * false and a scoreBean with non-empty workpages_audio. It then cancels any countdown, shows and
 * plays lottie_restart, sets playAudioType to 2 and hands the path to the media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

private class RvdNewVoiceActivityStartClick4(
    private val target : View,
    private val time : Long,
    private val activity : RvdNewVoiceActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentTime)
            //点击代码
            (target as Button).run {
                // Each early return leaves onClick after the click time was already stored, so a
                // rejected tap still starts a new throttle window.
                if (activity.isSettle)
                    return

                if (activity.scoreBean == null)
                    return

                if (activity.scoreBean?.workpages_audio.isNullOrEmpty()){
                    return
                }

                if (activity.cuntDownTimer != null){
                    activity.cuntDownTimer?.cancel()
                }
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.VISIBLE
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                activity.playAudioType = 2
                activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
            }
        }

    }
}
