/*
 * Passes a download group's completion to BlhTaskVideoActivity.taskComplete() and its stop to
 * onTaskStop(). obj is set only in setListener, which must come first; an object of another class
 * fails the cast.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/** Aria's listener proxy for BlhTaskVideoActivity's @DownloadGroup task methods (what Aria's annotation processor makes). */
public final class BlhTaskVideoActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private BlhTaskVideoActivity obj;

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (BlhTaskVideoActivity) obj;
  }
}
