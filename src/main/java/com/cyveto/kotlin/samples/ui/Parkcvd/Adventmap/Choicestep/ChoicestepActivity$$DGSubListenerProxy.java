/*
 * Forwards the two sub-task events of a download group to ChoicestepActivity, passing the task and
 * sub-entity on as Aria gives them: running goes to running() and done goes to
 * onSubTaskComplete(). obj is set only by setListener, so setListener must receive a
 * ChoicestepActivity before any event arrives.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * The sub-task listener that Aria's annotation processor makes from the activity's
 * @DownloadGroup.onSubTask... methods; Aria finds it by the activity's class name.
 */
public final class ChoicestepActivity$$DGSubListenerProxy extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  private ChoicestepActivity obj;

  @Override
  public void onSubTaskRunning(DownloadGroupTask task, DownloadEntity entity) {
    obj.running(task, entity);
  }

  @Override
  public void onSubTaskComplete(DownloadGroupTask task, DownloadEntity entity) {
    obj.onSubTaskComplete(task, entity);
  }

  @Override
  public void setListener(Object listener) {
    obj = (ChoicestepActivity) listener;
  }
}
