/*
 * Debounced click handler that steps the activity's week index back by one and refreshes the week
 * display, stopping at index 0.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 上一周
 */
class PrevWeekClickListener(
  private val target: View,
  private val time: Long,
  private val activity: BlhVideoActivity
) : View.OnClickListener {

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      target as ImageView
      // 上一周
      if (activity.weekNum == 0) {
        // At the first week the click returns without changing anything, though its time was
        // already stamped, so it still starts the debounce window.
        return
      }
      // weekNum is decreased before setWeekStatus runs, so the display is redrawn for the new
      // week.
      activity.weekNum--
      // 切换周状态
      activity.setWeekStatus()
    }
  }
}
