/*
 * Relays subtask events of an Aria download group to a bound RvdNewVoiceActivity, so setListener
 * must be called before either callback.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptSubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `RvdNewVoiceActivity$$DGSubListenerProxy` : AptSubTaskListener<DownloadGroupTask, DownloadEntity>(){
    private lateinit var obj: RvdNewVoiceActivity
    public override fun onSubTaskRunning(task: DownloadGroupTask,entity: DownloadEntity){
        obj.running(task,entity)
    }
    public override fun onSubTaskComplete(task: DownloadGroupTask,entity: DownloadEntity){
        obj.onSubTaskComplete(task,entity)
    }
    override fun setListener(`object`: Any) {
        // The cast fails for any other object, and without this call the lateinit obj is unset and
        // each callback throws.
        obj = `object` as RvdNewVoiceActivity
    }
}
