/*
 * Passes Aria sub-task events from a group download to a PointpicstepActivity. A running sub-task
 * goes to its running method, which shows the speed, and a finished one goes to onSubTaskComplete,
 * which advances the progress count.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * Aria 按类名查找的子任务监听代理
 */
public final class PointpicstepActivity$$DGSubListenerProxy
    extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  private PointpicstepActivity obj;

  @Override
  public void onSubTaskRunning(final DownloadGroupTask task, final DownloadEntity entity) {
    obj.running(task, entity);
  }

  @Override
  public void onSubTaskComplete(final DownloadGroupTask task, final DownloadEntity entity) {
    obj.onSubTaskComplete(task, entity);
  }

  @Override
  public void setListener(final Object obj) {
    // Call this before any callback, because obj is null until it is set; any receiver other than
    // a PointpicstepActivity fails the cast.
    this.obj = (PointpicstepActivity) obj;
  }
}
