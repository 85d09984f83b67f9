/*
 * Relays stop and completion of a whole Aria download group to a bound RvdNewVoiceActivity, where
 * completion goes to its taskComplete method.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `RvdNewVoiceActivity$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>(){
    private lateinit var obj: RvdNewVoiceActivity
    override fun onTaskStop(task: DownloadGroupTask){
        obj.onTaskStop(task)
    }
    override fun onTaskComplete(task: DownloadGroupTask){
        obj.taskComplete(task)
    }
    /**
     * This must run before any callback, since obj is lateinit.
     */
    override fun setListener(`object`: Any){ obj = `object` as RvdNewVoiceActivity }
}
