/*
 * Restart tap for RvdNewDubActivity: replays scoreBean's stored workpages_audio through
 * mediaPlayer, showing and playing the restart animation alongside it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdNewDubRestartClickListener(private var view: View, var time: Long,var activity: RvdNewDubActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastTime = currentClickTime-view.getLastClickTime()
        if (lastTime> time  || view is Checkable ) {
            view.setLastClickTime(currentClickTime)
            // Acts only while isSettle is false and scoreBean has a non-empty workpages_audio;
            // otherwise the tap is swallowed after its time is stamped.
            if (!activity.isSettle && activity.scoreBean!=null &&!TextUtils.isEmpty(activity.scoreBean?.workpages_audio)){
                // The countdown is stopped before the replay starts.
                if (activity.cuntDownTimer != null) {
                    activity.cuntDownTimer?.cancel()
                }
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility=View.VISIBLE
                activity.findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()
                activity.playAudioType = 2
                activity.mediaPlayer?.setPath(activity.scoreBean?.workpages_audio)
            }
        }
    }
}
