/*
 * Debounced click handler for the finish image on the reading screen: on the last page it submits
 * the audio, otherwise it shows the activity's finish dialog.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 防快速点击的[结束点击事件监听器]
 */
class StartFinishClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        // Checkable targets skip the debounce; for example, with time 500, a click 300 ms after
        // the last accepted one is dropped.
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            target as ImageView
            activity.run {
                if (isLast) {

                    submitAudio()
                } else {

                    finishDialog?.show(supportFragmentManager, "")
                }
            }
        }
    }
}
