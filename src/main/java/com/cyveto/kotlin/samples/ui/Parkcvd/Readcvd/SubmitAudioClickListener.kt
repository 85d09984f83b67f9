/*
 * Sends the submit request for three dub screens. Each public constructor accepts one activity
 * type and upcasts it to BaseRvVoiceActivity. onClick switches back on the runtime type to call
 * that activity's own submitAudio. For the two Rvd screens, the target must be a
 * LottieAnimationView. The IRC multi screen accepts any view.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * Debounced submit for the dub screens; repeated taps within time milliseconds don't submit
 * twice, and Checkable views always pass. It does not check recording or settling state.
 */
class SubmitAudioClickListener private constructor(
    private val target: View,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    constructor(target: View, time: Long, activity: IRCDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    constructor(targetView: View, time: Long, activity: RvdDubMultiActivity) :
            this(targetView, time, activity as BaseRvVoiceActivity)

    /**
     * All three constructors share the private one, so every instance holds an activity of one of
     * these types.
     */
    constructor(target: View, time: Long, activity: RvdNewDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            // The stamp is written before submitAudio, so a second tap during a slow submit is
            // still dropped inside the window.
            target.lastClickTime = currentClickTime
            when (val activity = activity) {
                is IRCDubMultiActivity -> activity.submitAudio()
                is RvdDubMultiActivity -> (target as LottieAnimationView).let {
                    activity.submitAudio() }
                is RvdNewDubMultiActivity -> (target as LottieAnimationView).let {
                    activity.submitAudio()
                }
            }
        }
    }
}
