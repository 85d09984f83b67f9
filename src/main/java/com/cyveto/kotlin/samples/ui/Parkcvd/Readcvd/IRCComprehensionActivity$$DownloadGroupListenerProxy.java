/*
 * Passes Aria's whole-group download events to IRCComprehensionActivity, with stop going to
 * onTaskStop and completion going to taskComplete.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/**
 * What Aria's annotation processor writes for {@link IRCComprehensionActivity}'s @DownloadGroup methods: the
 * download-group listener that Aria looks up by class name and hands the group's stop and completion.
 */
public final class IRCComprehensionActivity$$DownloadGroupListenerProxy
    extends AptNormalTaskListener<DownloadGroupTask> {
  private IRCComprehensionActivity obj;

  @Override
  public void onTaskStop(final DownloadGroupTask task) {
    // obj stays null until setListener has run, so group events must not arrive before that call.
    obj.onTaskStop(task);
  }

  @Override
  public void onTaskComplete(final DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void setListener(final Object obj) {
    this.obj = (IRCComprehensionActivity) obj;
  }
}
