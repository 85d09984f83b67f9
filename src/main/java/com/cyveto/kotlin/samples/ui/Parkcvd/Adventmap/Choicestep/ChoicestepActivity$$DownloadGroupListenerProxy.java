/*
 * Forwards a download group's completion to ChoicestepActivity.taskComplete() and its stop to
 * onTaskStop(). Both calls go through obj, so setListener must be called with the activity first;
 * an object of another class fails the cast.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * The group listener that Aria's annotation processor makes from the activity's @DownloadGroup
 * methods; Aria finds it by the activity's class name.
 */
public final class ChoicestepActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private ChoicestepActivity obj;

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
    obj = (ChoicestepActivity) listener;
  }
}
