/*
 * Receives whole-group download events and forwards them to the activity set through setListener.
 * A stop goes to onTaskStop and a completion goes to taskComplete. Either of these can trigger the
 * single call to setData.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * NormalTaskListener 的代理类
 */
public final class PointpicstepLongActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private PointpicstepLongActivity obj;

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object targetObj) {
    obj = (PointpicstepLongActivity) targetObj;
  }
}
