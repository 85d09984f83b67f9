package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * Debounces clicks on targetView before calling submitAudio, so repeated taps within time
 * milliseconds don't submit twice; Checkable views always pass.
 */
class SubmitAudioClickListener(private val targetView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime: Long = System.currentTimeMillis()
        //判断和上一次按钮的点击时间间隔
        if (currentClickTime - (targetView!!.getLastClickTime()) > time || targetView is Checkable) {
            targetView!!.setLastClickTime(currentClickTime)
            (targetView as LottieAnimationView).let {
                activity.submitAudio() }
        }
    }
}
