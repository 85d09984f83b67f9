/*
 * Throttled click handler that switches recording. Unless isSettle is set, it stops the fragment's
 * Lottie animation, pauses playback and cancels any countdown. It then stops _oe and runs
 * recordLoadStart and sendIntervalRange when isRecord is true, or calls startRecord otherwise.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

private class RvdNewVoiceActivityStartClick2(
    private val target : View,
    private val time : Long,
    private val activity : RvdNewVoiceActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentTime)
            (target as ImageView).run {
                if (activity.isSettle)
                    // This leaves onClick itself, since run is inline, and the click time stays
                    // recorded.
                    return

                activity.currFragment?.stopPlayLottie()
                //暂停播放
                if (activity.mediaPlayer?.isPlaying() == true){
                    activity.mediaPlayer?.pause()
                }
                //停止倒计时
                if (activity.cuntDownTimer != null){
                    activity.cuntDownTimer?.cancel()
                }
                if (activity.isRecord){
                    // _oe must be non-null whenever isRecord is true, or the !! throws.
                    activity._oe!!.stop()
                    activity.recordLoadStart()
                    activity.sendIntervalRange()
                }else{
                    activity.startRecord()
                }
            }
        }
    }
}
