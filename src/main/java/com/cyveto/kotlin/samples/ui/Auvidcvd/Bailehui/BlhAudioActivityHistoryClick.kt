/*
 * Click listener that opens the activity's history dialog, throttled per view so repeated taps
 * within time milliseconds are ignored unless the target is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class BlhAudioActivityHistoryClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val historyLastTime = target.getLastClickTime()
    // The throttle uses target, not v, and the stored time changes only when a click passes.
    if (currentTime - historyLastTime > time || target is Checkable) {
      // If historyDialog is null, the click does nothing except record this timestamp.
      target.setLastClickTime(currentTime)
      // 弹出 Dialog
      activity.historyDialog?.show(
        activity.supportFragmentManager,
        ""
      )
    }
  }
}
