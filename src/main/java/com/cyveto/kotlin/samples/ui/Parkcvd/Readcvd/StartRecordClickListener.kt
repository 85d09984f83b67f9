/*
 * Debounced record toggle shared by the reading and dub screens. The private constructor stores
 * the activity as BaseRvVoiceActivity, and onClick picks a branch by its runtime type. Each branch
 * first clears the countdown state, then either stops the current recorder or calls startRecord,
 * depending on isRecord.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * 防快速点击的[开始录音，结束录音点击事件监听器], for the read-aloud screen and the
 * multi-sentence dub. The same image toggles recording: the first accepted click starts it and
 * the next one stops it.
 */
class StartRecordClickListener private constructor(
    private val target: View,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    /**
     * The two public constructors restrict callers to the two activity types matched in onClick.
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
                    // A settled reading screen ignores the click entirely, including the player
                    // and timer cleanup.
                    if (!isSettle) {
                        //没有结算

                        if (findViewById<LottieAnimationView>(R.id.lottie_play).isAnimating()){
                            // If the original-audio animation is running, the player is paused and
                            // the animation is hidden and cancelled before the toggle.
                            mediaPlayer?.pause()

                            findViewById<LottieAnimationView>(R.id.lottie_play).visibility=View.GONE
                            findViewById<LottieAnimationView>(R.id.lottie_play).cancelAnimation()



                        }

                        // The reading screen's timer is nullable, so the progress reset and the
                        // clearing of the right progress image's animation run only when a timer
                        // exists.
                        if (cuntDownTimer!=null){
                            cuntDownTimer?.cancel()

                            findViewById<ProgressBar>(R.id.right_progress).progress=0
                            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()

                        }

                        // One button toggles: while recording it stops `_oe`, otherwise it starts
                        // a new recording. `_oe` must be non-null whenever `isRecord` is true.
                        if (isRecord) {
                            //录音中点击了结束按钮
                            _oe!!.stop() //停止录音
                        } else {
                            startRecord()
                        }
                    }
                }
                is RvdDubMultiActivity -> {
                    // On the dub screen the toggle needs a network connection; offline clicks are
                    // consumed by the debounce with no other effect, and this branch has no
                    // settled check or playback pause.
                    if (NetworkUtils.isConnected()) {
                        activity.cuntDownTimer.cancel()
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        if (activity.isRecord) {
                            activity._oe!!.stop()
                        } else {
                            activity.startRecord()
                        }
                    }
                }
            }
        }
    }
}
