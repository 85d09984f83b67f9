/*
 * Closes the settlement screen on a debounced click. A click counts only if more than time ms have
 * passed since clickView's last stamp, or if clickView is Checkable. An accepted click stops the
 * timer, posts IntEvent(1) and finishes, the same steps SettlementCountdownTask takes when its
 * countdown ends.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.event.IntEvent
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyLinearLayout
import org.greenrobot.eventbus.EventBus

/**
 * 描述: 点击关闭结算页面监听
 */
class SettlementCloseClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as MyLinearLayout)
            // Cancelling first stops the countdown task from later posting a second IntEvent(1)
            // and finishing again.
            activity.timer.cancel()
            //发送一个事件
            EventBus.getDefault().post(IntEvent(1))
            activity.finish()
        }
    }
}
