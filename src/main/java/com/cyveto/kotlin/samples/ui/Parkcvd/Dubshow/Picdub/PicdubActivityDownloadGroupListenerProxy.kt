/*
 * Relays stop and complete events of an Aria download-group task to the PicdubActivity's
 * onTaskStop and taskComplete. setListener must store the activity before either event arrives,
 * because both callbacks dereference it with !!.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `PicdubActivity$$DownloadGroupListenerProxy`:AptNormalTaskListener<DownloadGroupTask>(){
    private var activity: PicdubActivity? = null
    override fun onTaskStop(task: DownloadGroupTask?) {
        activity!!.onTaskStop(task!!)
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        activity!!.taskComplete(task!!)
    }

    override fun setListener(listener: Any?) {
        activity=listener as PicdubActivity

    }
}
