/*
 * Relays whole-group events to BlhTaskAudioActivity: completion goes to taskComplete() and a stop
 * goes to onTaskStop(). Aria must pass the activity to setListener before either event; any other
 * object fails the cast with ClassCastException.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadGroupTask;

/** Aria's listener proxy for BlhTaskAudioActivity's @DownloadGroup task methods (what Aria's annotation processor makes). */
public final class BlhTaskAudioActivity$$DownloadGroupListenerProxy extends AptNormalTaskListener<DownloadGroupTask> {
  private BlhTaskAudioActivity obj;

  @Override
  public void onTaskComplete(DownloadGroupTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskStop(DownloadGroupTask task) {
    obj.onTaskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    this.obj = (BlhTaskAudioActivity) obj;
  }
}
