/*
 * Passes Aria's per-file download-group events to IRCComprehensionActivity, with progress going to
 * running and completion to onSubTaskComplete. setListener must run before any event, because both
 * callbacks dereference obj.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.scheduler.AptSubTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * What Aria's annotation processor writes for {@link IRCComprehensionActivity}'s @DownloadGroup sub-task methods:
 * the listener that Aria looks up by class name and hands each file's progress and completion.
 */
public final class IRCComprehensionActivity$$DGSubListenerProxy
    extends AptSubTaskListener<DownloadGroupTask, DownloadEntity> {
  private IRCComprehensionActivity obj;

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
    // The cast throws ClassCastException for any object that is not an IRCComprehensionActivity.
    this.obj = (IRCComprehensionActivity) obj;
  }
}
