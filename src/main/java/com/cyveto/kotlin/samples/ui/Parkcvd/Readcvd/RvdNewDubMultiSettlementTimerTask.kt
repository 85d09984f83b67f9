/*
 * Countdown task that sends the activity's handler a message with obj 6 on each run while curTime
 * is above 1, then stops the timer, posts IntEvent(1) and finishes.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.os.Message
import com.cyveto.kotlin.samples.event.IntEvent
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

/**
 * 结算倒计时：计时结束后关闭页面
 */
class RvdNewDubMultiSettlementTimerTask(activity: RvdNewDubMultiActivity) : TimerTask() {
    val activity: RvdNewDubMultiActivity = activity
    override fun run() {
        // The message is sent before the decrement: with curTime 3, two runs post (3 to 2, 2 to 1)
        // and the third run closes the screen.
        if (activity.curTime > 1) {
            var message = Message();
            message.obj = 6;
            activity.handle.sendMessage(message);
            activity.curTime--
        } else {
            activity.timer.cancel()
            EventBus.getDefault().post(IntEvent(1))
            activity.finish();

        }
    }
}
