/*
 * Forwards sub-task callbacks from an Aria download group to a PicdubActivity. setListener stores
 * the activity, and this must happen before any callback arrives. Running events then go to
 * activity.running, and completion events go to activity.onSubTaskComplete.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptSubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `PicdubActivity$$DGSubListenerProxy`:AptSubTaskListener<DownloadGroupTask, DownloadEntity>(){
    private var activity: PicdubActivity? = null

    override fun onSubTaskRunning(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
       activity!!.running(task,subEntity)
    }

    override fun onSubTaskComplete(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        activity!!.onSubTaskComplete(task!!,subEntity!!)
    }

    override fun setListener(listener: Any?) {
        // The listener must be a PicdubActivity; any other object makes the cast throw.
        activity=listener as PicdubActivity
    }

}
