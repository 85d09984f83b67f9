/*
 * Exit button for the settlement view. After the throttle check, it cancels the activity timer,
 * posts IntEvent(1) on the default EventBus and finishes. This matches what the countdown task
 * does when time runs out.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.event.IntEvent
import org.greenrobot.eventbus.EventBus

class RvdDubWordSettlementExitClickListener(private val target: View, private val time: Long,private val activity: RvdDubWordActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime: Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            activity.timer.cancel()
            EventBus.getDefault().post(IntEvent(1))
            //结束返回
            activity.finish()
        }
    }
}
