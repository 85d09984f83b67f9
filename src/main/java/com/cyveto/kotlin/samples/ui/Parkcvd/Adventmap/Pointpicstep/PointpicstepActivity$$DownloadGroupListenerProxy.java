/*
 * Passes whole-group events from an Aria group download to a PointpicstepActivity: a stopped group
 * goes to onTaskStop and a finished group goes to taskComplete. Either call can be the one that
 * first shows the pages.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Pointpicstep;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * Aria 按类名查找的下载组监听代理
 */
public final class PointpicstepActivity$$DownloadGroupListenerProxy
    extends AptNormalTaskListener<DownloadGroupTask> {
  private PointpicstepActivity obj;

  @Override
  public void onTaskStop(final DownloadGroupTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void onTaskComplete(final DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(final Object obj) {
    this.obj = (PointpicstepActivity) obj;
  }
}
