/*
 * Throttles clicks on clickedView and, when a click is accepted while PicdubActivity is not
 * recording, asks the activity to submit the dubbed audio. The time of the last accepted click is
 * read and stored on the view through the getLastClickTime and setLastClickTime extensions.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

// View.setOnclickListener 单击监听器
class PicdubActivityStartFinishClick(
    private val clickedView: View, private val interval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 获取当前时间（毫秒）
        val timestamp = System.currentTimeMillis()
        // A click counts only if more than interval milliseconds passed since the last accepted
        // one; Checkable views skip the throttle so every toggle registers. Unlike clicks leave
        // the stored time unchanged.
        if (timestamp - clickedView.getLastClickTime() > interval || clickedView is Checkable) {
            // Example with interval 1000: after a click accepted at 4500, a click at 5000 is
            // dropped because 500 is not more than 1000. A click at 5600 is accepted and stores
            // 5600.
            clickedView.setLastClickTime(timestamp)
            // Audio is submitted only when recording is not in progress.
            if (!activity.isRecord) {
                // 用户配音录制结束
                activity.submitAudio()
            }
        }
    }
}
