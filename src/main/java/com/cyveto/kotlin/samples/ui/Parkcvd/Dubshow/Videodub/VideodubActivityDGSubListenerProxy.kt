/*
 * Relays an Aria group download's per-file callbacks to VideodubActivity: running updates go to
 * running and completions go to onSubTaskComplete. Both arguments are passed through unchanged,
 * nulls included.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptSubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask

class `VideodubActivity$$DGSubListenerProxy` : AptSubTaskListener<DownloadGroupTask, DownloadEntity>() {

    private lateinit var activity: VideodubActivity

    override fun onSubTaskRunning(task: DownloadGroupTask?, subEntity: DownloadEntity?) {
		activity.running(task,subEntity)
    }

    override fun onSubTaskComplete(task: DownloadGroupTask?, subTask: DownloadEntity?) {
		activity.onSubTaskComplete(task,subTask)
    }

    /**
     * This must run before any callback, because the lateinit activity is unset until then and
     * reading it throws. An obj that is not a VideodubActivity makes the cast throw.
     */
    override fun setListener(obj: Any) {
        activity = obj as VideodubActivity
    }
}
