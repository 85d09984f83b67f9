/*
 * A debounced play-audio handler for the multi-sentence and single-word dub screens. The
 * constructors upcast each activity, and onClick branches on the runtime type. Unlike the page
 * listeners, it lets playback run during recording; only settling blocks it. Before calling
 * playAudio, it cancels any running countdown and resets the right_progress bar to 0. On the word
 * screen it also stops the imv_right_progress animation. A click within time ms of the last
 * accepted one is dropped unless the target is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * 播放音频单个Click, for the multi-sentence and the single-word dub screens.
 */
class PlayAudioClickListener private constructor(
    private val target: View?,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    constructor(target: View, time: Long, activity: IRCDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    /**
     * The nullable target is allowed at construction, but it is dereferenced with !! on every
     * click.
     */
    constructor(targetView: View?, time: Long, activity: IRCDubWordActivity) :
            this(targetView, time, activity as BaseRvVoiceActivity)

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Throws if target is null.
        val lastClickTime: Long = target!!.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            when (val activity = activity) {
                is IRCDubMultiActivity -> {
                    // Blocked only by isSettle, so the user can replay audio while isRecord is
                    // true.
                    if(!activity.isSettle) {
                        // The timer reference is kept after cancel, so later clicks cancel it
                        // again, with no other effect here.
                        if (null != activity.cuntDownTimer) {
                            activity.cuntDownTimer!!.cancel()
                            // The progress bar is reset by hand because cancelling the timer does
                            // not clear it.
                            activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        }
                        activity.playAudio()
                    }
                }
                is IRCDubWordActivity -> {
                    if (activity.isSettle)
                        return
                    //停掉倒计时
                    if (activity.cuntDownTimer != null) {
                        activity.cuntDownTimer!!.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress)!!.progress = 0
                        // Only the word screen has the imv_right_progress animation to stop.
                        activity.findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
                    }
                    // Runs on every non-settling click, whether a countdown existed or not.
                    activity.playAudio()
                }
            }
        }
    }
}
