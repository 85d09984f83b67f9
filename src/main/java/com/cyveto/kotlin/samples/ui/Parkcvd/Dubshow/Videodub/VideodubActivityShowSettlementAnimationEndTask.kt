/*
 * Timer task that counts curTime down by 1 per run and posts a message whose obj is 6 each time.
 * Once curTime is 1 or less, it calls doWhenFinish from the timer thread.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.os.Message
import java.util.TimerTask

class VideodubActivityShowSettlementAnimationEndTask(private val activity: VideodubActivity) :
    TimerTask() {
    override fun run() {

        // Starting at 3, two runs post 6 and leave curTime at 2 and then 1; the third run calls
        // doWhenFinish.
        if (activity.curTime > 1) {
            val msg = Message()
            msg.obj = 6
            activity.handle.sendMessage(msg)
            activity.curTime -= 1
        } else {
            activity.doWhenFinish()
        }
    }
}
