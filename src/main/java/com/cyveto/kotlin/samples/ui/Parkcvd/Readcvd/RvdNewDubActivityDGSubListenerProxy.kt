/*
 * Forwards Aria sub-task running and complete callbacks for a download group to the
 * RvdNewDubActivity handed to setListener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptSubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `RvdNewDubActivity$$DGSubListenerProxy` : AptSubTaskListener<DownloadGroupTask,DownloadEntity>() {
    private lateinit var obj: RvdNewDubActivity

    override fun onSubTaskRunning(task: DownloadGroupTask?, entity: DownloadEntity?) {
        // A null task or entity throws at the !! forcing.
        obj.running(task!!,entity!!)
    }

    override fun onSubTaskComplete(task: DownloadGroupTask?, entity: DownloadEntity?) {
        obj.onSubTaskComplete(task!!,entity!!)
    }

    override fun setListener(listener: Any?) {
        // Must run before either callback, since otherwise obj is unset and the lateinit read
        // throws.
        obj = listener as RvdNewDubActivity
    }
}
