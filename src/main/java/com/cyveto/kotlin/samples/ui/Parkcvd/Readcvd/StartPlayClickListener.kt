package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 防快速点击的[播放原音点击事件监听器]
 */
class StartPlayClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            target as ImageView
            activity.run {
                // Unlike page turning, playback is gated only on settlement, not on recording
                // state.
                if (!isSettle) {
                    //没有结算
                    if (cuntDownTimer!=null){
                        // Stops the running countdown and its progress animation, so it does not
                        // keep advancing while the original audio plays.
                        cuntDownTimer?.cancel()

                        findViewById<ProgressBar>(R.id.right_progress).progress=0
                        findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()

                    }
                    playAudio()
                }
            }
        }
    }
}
