/*
 * Submit handler for VideodubActivity. A throttled click calls submitAudio only when no recording
 * is running and isSettle is clear. A click that passes the throttle but is refused still stores
 * its time, so it starts a new interval.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * 提交
 */
class VideodubSubmitClickListener (private val target: View, private val time:Long, private val activity: VideodubActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within time ms of the last accepted one are ignored unless target is Checkable.
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            // Submit only when no recording is running and isSettle is not set.
            if (!activity.isRecord && !activity.isSettle) {
                activity.submitAudio()
            }
        }
    }
}
