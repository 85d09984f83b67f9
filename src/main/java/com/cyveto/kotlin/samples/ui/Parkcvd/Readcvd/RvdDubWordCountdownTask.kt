/*
 * A timer task that counts activity.curTime down by one per run and sends a handler message each
 * time. When the count reaches one, it cancels the timer, posts IntEvent(1) and finishes the
 * activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.os.Message
import com.cyveto.kotlin.samples.event.IntEvent
import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

class RvdDubWordCountdownTask(private val activity:RvdDubWordActivity) : TimerTask() {
    override fun run() {
        // With curTime at 3, two runs send messages and lower it to 1, and the third run ends the
        // screen.
        if (activity.curTime > 1) {
            val msg = Message()
            msg.obj = 6
            activity.handle.sendMessage(msg)
            activity.curTime--
        }else {
            activity.timer.cancel()
            EventBus.getDefault().post(IntEvent(1))
            activity.finish()
        }
    }

}
