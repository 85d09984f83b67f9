/*
 * Aria sub-task proxy for DubSingleActivity. setListener stores the activity; after that, the
 * progress of each sub-file goes to running and each finished file goes to onSubTaskComplete. The
 * lateinit field throws if an event arrives before setListener.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptSubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

/**
 * Forwards group download sub-task events to the activity set in setListener, as the other dub
 * screens' proxies do.
 */
class `DubSingleActivity$$DGSubListenerProxy` : AptSubTaskListener<DownloadGroupTask, DownloadEntity>() {

    private lateinit var activity: DubSingleActivity

    override fun onSubTaskRunning(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
        activity.running(task, subEntity)
    }

    override fun onSubTaskComplete(task: DownloadGroupTask?, subTask: DownloadEntity?) {
        activity.onSubTaskComplete(task, subTask)
    }

    override fun setListener(obj: Any) {
        activity = obj as DubSingleActivity
    }
}
