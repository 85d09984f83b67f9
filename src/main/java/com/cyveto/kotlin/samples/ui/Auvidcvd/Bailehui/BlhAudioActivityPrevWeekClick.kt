/*
 * Click listener that moves the activity to the previous week and refreshes it through
 * setWeekStatus, throttled per target view.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class BlhAudioActivityPrevWeekClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val switchWeekClickLastTime = target.getLastClickTime()
    if (currentTime - switchWeekClickLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      // 切换周次
      if (activity.weekNum != 0) {
        // 前一周
        activity.apply {
          // Guarded above, so weekNum never goes below 0 here; for example 2 becomes 1, and at 0
          // the click is ignored.
          this.weekNum = this.weekNum - 1
          // The stop-audio index and count reset to 0, as in the next-week handler, before
          // setWeekStatus runs.
          this.stopAudioIndex = 0
          this.stopAudioNum = 0
        }
        activity.setWeekStatus()
      }
    }
  }
}
