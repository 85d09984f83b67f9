/*
 * Click listener that moves the activity to the following week and refreshes it through
 * setWeekStatus, throttled per target view.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class BlhAudioActivityNextWeekClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val nextWeekClickLastTime = target.getLastClickTime()
    if (currentTime - nextWeekClickLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      // 切换周次
      if (activity.weekNum != activity.weekList.size - 1) {
        // 下一周
        activity.apply {
          // Guarded above: with 3 entries in weekList, weekNum 2 is the last week and the click
          // does nothing, while 1 becomes 2.
          this.weekNum = this.weekNum + 1
          // The stop-audio index and count are reset to 0 for the new week before setWeekStatus is
          // called.
          this.stopAudioIndex = 0
          this.stopAudioNum = 0
        }
        activity.setWeekStatus()
      }
    }
  }
}
