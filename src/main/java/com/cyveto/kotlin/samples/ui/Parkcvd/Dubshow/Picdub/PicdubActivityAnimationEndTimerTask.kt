/*
 * On each timer run, while activity.curTime is above 1, posts a message with obj 6 to
 * activity.handle and decrements curTime; otherwise calls doWhenFinish.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.os.Message

import java.util.TimerTask

class PicdubActivityAnimationEndTimerTask (private val activity: PicdubActivity) : TimerTask() {
    override fun run() {
        // Example: starting at 3, two runs post and decrement (3 to 2, then 2 to 1), and the third
        // run finishes.
        if (activity.curTime > 1) {
            val msg = Message().apply {
                obj = 6
            }
            activity.handle.sendMessage(msg)
            activity.curTime--
        } else {
            activity.doWhenFinish()
        }
    }
}
