/*
 * Forwards Aria download callbacks to a NetworkDiagnosisActivity. setListener stores the activity.
 * Running and complete events then call its running() and taskComplete(). Other callbacks keep the
 * base class behaviour.
 */
package com.cyveto.kotlin.samples.ui.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class NetworkDiagnosisActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private NetworkDiagnosisActivity obj;

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (NetworkDiagnosisActivity) obj;
  }
}
