/*
 * Passes each sub-download's events in a group to BlhTaskVideoActivity: running() while it
 * progresses and onSubTaskComplete() when it ends. Both calls go through obj, so setListener has
 * to receive the activity before the first event arrives.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/** Aria's listener proxy for BlhTaskVideoActivity's @DownloadGroup sub-task methods (what Aria's annotation processor makes). */
public final class BlhTaskVideoActivity$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  private BlhTaskVideoActivity obj;

  @Override
  public void onSubTaskRunning(DownloadGroupTask task, DownloadEntity sub) {
    obj.running(task, sub);
  }

  @Override
  public void onSubTaskComplete(DownloadGroupTask task, DownloadEntity sub) {
    obj.onSubTaskComplete(task, sub);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (BlhTaskVideoActivity) obj;
  }
}
