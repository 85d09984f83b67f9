/*
 * Passes whole-group download events to ChoiceTextstepActivity. Completion goes to taskComplete
 * and a stop goes to onTaskStop, once setListener has stored the activity in obj.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * 该类为自动生成类
 */
public final class ChoiceTextstepActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {

  private ChoiceTextstepActivity obj;

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void setListener(Object listener) {
    obj = (ChoiceTextstepActivity) listener;
  }
}
