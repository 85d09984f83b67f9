/*
 * Debounced handler that replays the user's scored page audio: when the screen is not settled and
 * a non-empty workpages_audio exists, it stops the countdown, shows the restart animation and
 * passes that path to the media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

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

/**
 * 防快速点击的[播放自己的声音-播放的点击事件监听器]
 */
class  StartSubmitClickListener constructor(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            target as Button
            activity.run {
                // Nothing happens when the screen is settled, when scoreBean is null, or when its
                // audio path is null or empty.
                if (!isSettle) {
                    //没有结算
                    if (scoreBean != null && !TextUtils.isEmpty(scoreBean?.workpages_audio)) {

                        if (cuntDownTimer!=null){
                            cuntDownTimer?.cancel()
                            findViewById<ProgressBar>(R.id.right_progress).progress=0
                            findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()

                        }

                        // The pause handler hides this restart animation again on lottie_restart.
                        findViewById<LottieAnimationView>(R.id.lottie_restart).visibility=View.VISIBLE
                        findViewById<LottieAnimationView>(R.id.lottie_restart).playAnimation()

                        // The playback type is set to 2 before setPath hands the path to the
                        // shared player.
                        playAudioType = 2
                        mediaPlayer?.setPath(scoreBean?.workpages_audio)
                    }
                }
            }
        }
    }
}
