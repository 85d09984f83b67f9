/*
 * Receives Aria's per-file events for a download group and forwards them to the activity set
 * through setListener. Running events go to running, which shows the speed, and completions go to
 * onSubTaskComplete, which advances the progress count.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * SubTaskListener 的代理类
 */
public final class PointpicstepLongActivity$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  /**
   * Holds the activity passed to setListener. Both callbacks use it, so setListener has to run
   * before any sub-task event arrives.
   */
  private PointpicstepLongActivity obj;

  @Override
  public void onSubTaskRunning(DownloadGroupTask task, DownloadEntity entity) {
    obj.running(task, entity);
  }

  @Override
  public void onSubTaskComplete(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskComplete(task, entity);
  }

  @Override
  public void setListener(Object targetObj) {
    obj = (PointpicstepLongActivity) targetObj;
  }
}
