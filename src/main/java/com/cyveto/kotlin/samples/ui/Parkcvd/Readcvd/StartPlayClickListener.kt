/*
 * Debounced play-original handler shared by the reading and dub screens; both public constructors
 * widen the activity to BaseRvVoiceActivity, and onClick dispatches on its runtime type. On either
 * screen it stops the countdown and zeroes its progress before calling playAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * 防快速点击的[播放原音点击事件监听器], for the read-aloud screen and the multi-sentence dub.
 */
class StartPlayClickListener private constructor(
    private val target: View,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    /**
     * Only these two constructors are public, so the stored activity is always one of the two
     * types that the when below handles.
     */
    constructor(target: View, time: Long, activity: IRCReadActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    constructor(clickView: View, time: Long, activity: RvdDubMultiActivity) :
            this(clickView, time, activity as BaseRvVoiceActivity)

    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            target as ImageView
            when (val activity = activity) {
                is IRCReadActivity -> activity.run {
                    // On the reading screen a settled state ignores the click; the countdown is
                    // nullable here, so its cleanup runs only when a timer exists.
                    if (!isSettle) {
                        //没有结算
                        if (cuntDownTimer!=null){
                            cuntDownTimer?.cancel()

                            findViewById<ProgressBar>(R.id.right_progress).progress=0
                            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()

                        }
                        playAudio()
                    }
                }
                is RvdDubMultiActivity -> {
                    // The dub screen plays only when connected; its timer is non-null and is
                    // cancelled without a check.
                    if (NetworkUtils.isConnected()) {
                        activity.cuntDownTimer.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.playAudio()
                    }
                }
            }
        }
    }
}
