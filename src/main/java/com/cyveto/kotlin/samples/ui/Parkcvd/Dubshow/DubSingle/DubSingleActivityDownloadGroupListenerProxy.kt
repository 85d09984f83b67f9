/*
 * Holds the DubSingleActivity passed to setListener and hands it the group task's stop and
 * complete events as onTaskStop and taskComplete. setListener has to come first, because the
 * lateinit field throws until it is set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubSingle

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

/**
 * Forwards group download stop and complete events to the activity set in setListener (Aria looks
 * the proxy up by this name when DubSingleActivity registers), as the other dub screens' proxies do.
 */
class `DubSingleActivity$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {

    private lateinit var activity: DubSingleActivity

    override fun onTaskStop(task: DownloadGroupTask?) {
        activity.onTaskStop(task)
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        activity.taskComplete(task)
    }

    override fun setListener(obj: Any) {
        activity = obj as DubSingleActivity
    }
}
