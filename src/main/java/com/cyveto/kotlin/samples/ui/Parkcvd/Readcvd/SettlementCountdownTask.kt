/*
 * Runs on the Timer's thread, counting down curTime on the activity and closing the screen at the
 * end.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.os.Message
import com.cyveto.kotlin.samples.event.IntEvent
import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

/**
 * 描述: 结算页面倒计时任务,倒计时结束后关闭页面
 *
 */
class SettlementCountdownTask(private val activity: RvdDubMultiActivity) : TimerTask() {
    override fun run() {
        // Starting from curTime 3, two runs send obj 6 and lower it to 1, and the third run
        // cancels, posts and finishes.
        if (activity.curTime>1){
            val message = Message()
            message.obj = 6
            activity.handle.sendMessage(message)
            activity.curTime=activity.curTime-1
        }else{
            activity.timer.cancel()
            //发送一个事件
            EventBus.getDefault().post(IntEvent(1))
            activity.finish()
        }
    }
}
