/*
 * Timer task that counts curTime up toward allTime and reports each step through the activity's
 * handle. Each run adds 100 and posts a message whose obj is 3; once allTime is reached it posts
 * msgType and cancels the activity's timer. It runs on the Timer's thread, so curTime changes off
 * the thread that handles the messages.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.os.Message
import java.util.TimerTask

class VideodubActivityOnStartTimerTask(private val activity: VideodubActivity) : TimerTask() {

    override fun run() {
        // With allTime 300 and curTime 0, runs one to three post 3 and leave curTime at 100, 200
        // and 300. Run four sees 300 < 300 as false and finishes. With allTime 250 the count
        // overshoots to 300 before finishing.
        if (activity.curTime < activity.allTime) {
            val msg = Message()
            activity.curTime += 100
            msg.obj = 3
            activity.handle.sendMessage(msg)
        } else {
            val msg = Message()
            msg.obj = activity.msgType
            activity.handle.sendMessage(msg)
            // Cancelling stops later runs, so the final message is posted once.
            activity.timer.cancel()
        }

    }

}
