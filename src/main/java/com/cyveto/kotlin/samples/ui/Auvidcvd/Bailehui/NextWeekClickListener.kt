package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 下一周
 */
class NextWeekClickListener(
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
      // 下一周
      if (activity.weekNum == activity.weekList.size - 1) {
        return
      }
      activity.weekNum++
      // 切换周状态
      activity.setWeekStatus()
    }
  }
}
