/*
 * Forwards stop and complete events of an Aria download group task to the RvdNewDubActivity set by
 * setListener; complete is routed to taskComplete.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `RvdNewDubActivity$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {
    private lateinit var obj: RvdNewDubActivity
    override fun onTaskStop(task: DownloadGroupTask?) {
        // A null task throws at the !! forcing.
        obj.onTaskStop(task!!)
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        obj.taskComplete(task!!)
    }

    override fun setListener(listener: Any?) {
        obj = listener as RvdNewDubActivity
    }
}
