/*
 * Throttled click handler for finishing: it disables imv_finish, calls setPause, cancels any
 * countdown, then calls submitAudio. Unlike the paging and record handlers, it does not check
 * isSettle.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

private class RvdNewVoiceActivityStartClick7(
    private val target : View,
    private val time : Long,
    private val activity : RvdNewVoiceActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentTime)
            //点击代码
            (target as ImageView).run {
                // Disabling imv_finish before submitAudio stops further taps on it beyond what the
                // time throttle blocks, and no code here turns it back on.
                activity.findViewById<ImageView>(R.id.imv_finish).isEnabled = false

                //停止播放
                activity.setPause()

                if (activity.cuntDownTimer != null){
                    activity.cuntDownTimer?.cancel()
                }
                activity.submitAudio()

            }
        }
    }
}
