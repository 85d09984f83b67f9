/*
 * Debounced click listener that pauses the activity's media player if there is one and hides the
 * lottie_restart animation; unlike most of the other listeners it does not check the network.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 暂停播放并隐藏播放动画
 */
class RvdNewDubMultiStartClick3(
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
            activity.mediaPlayer?.pause()
           // Clears the animation before hiding the view; both steps run even when mediaPlayer is
           // null.
           activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility = View.GONE
        }
    }

}
