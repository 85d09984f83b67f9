/*
 * Relays whole-group download events to VideodubActivity, sending stops to onTaskStop and
 * completions to taskComplete. setListener must bind the activity first, or the lateinit access
 * throws.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `VideodubActivity$$DownloadGroupListenerProxy` : AptNormalTaskListener<DownloadGroupTask>() {

    private lateinit var activity: VideodubActivity

    override fun onTaskStop(task: DownloadGroupTask?) {
		activity.onTaskStop(task)
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
		activity.taskComplete(task)
    }

    override fun setListener(obj: Any) {
        activity = obj as VideodubActivity
    }
}
