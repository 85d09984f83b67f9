/*
 * Stops replay on a debounced click. It pauses mediaPlayer when one exists, then clears and hides
 * lottie_restart, undoing what StartPlaybackClickListener showed.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 描述: 点击停止回放监听
 */
class StartRestartClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as LottieAnimationView)
            if(activity.mediaPlayer!=null) {
                activity.mediaPlayer?.pause()
            }
            // lottie_restart is looked up by id rather than taken from clickView, so that view is
            // hidden whichever view carries this listener.
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).clearAnimation()
            activity.findViewById<LottieAnimationView>(R.id.lottie_restart).visibility=View.GONE
        }
    }
}
