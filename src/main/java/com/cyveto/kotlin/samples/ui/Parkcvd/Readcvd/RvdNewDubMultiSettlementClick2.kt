/*
 * Debounced click listener that closes the screen before the countdown ends: it cancels the
 * activity's timer, posts IntEvent(1) on the default EventBus and finishes the activity, the same
 * steps the countdown task takes when it runs out.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.event.IntEvent
import org.greenrobot.eventbus.EventBus

/**
 * 返回
 */
class RvdNewDubMultiSettlementClick2(
    targetView: View,
    time: Long,
    activity: RvdNewDubMultiActivity
) : View.OnClickListener {
    val targetView: View = targetView
    val time: Long = time
    val activity: RvdNewDubMultiActivity = activity
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - targetView.lastClickTime) > time || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            // The timer is cancelled first so the countdown task cannot run again and close the
            // screen a second time.
            activity.timer.cancel()
            EventBus.getDefault().post(IntEvent(1))
            activity.finish()
        }
    }

}
