/*
 * Passes the per-file events of a download group to ChoiceTextstepActivity. A finished file goes
 * to onSubTaskComplete, and running progress goes to running.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * 该类为自动生成类
 */
public final class ChoiceTextstepActivity$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {

  private ChoiceTextstepActivity obj;

  @Override
  public void onSubTaskComplete(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskComplete(task, entity);
  }

  @Override
  public void setListener(Object listener) {
    // obj stays null until setListener stores the activity here, so it must be set before any
    // callback arrives.
    obj = (ChoiceTextstepActivity) listener;
  }

  @Override
  public void onSubTaskRunning(DownloadGroupTask task, DownloadEntity entity) {
    obj.running(task, entity);
  }
}
