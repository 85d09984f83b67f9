package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.app.BaseActivity

/**
 * 下一周: moves the video class or the more-videos screen to the next week; the more-videos
 * screen then reloads the list for the selected class.
 */
class NextWeekClickListener private constructor(
  private val target: View,
  private val time: Long,
  private val activity: BaseActivity
) : View.OnClickListener {

  constructor(target: View, time: Long, activity: BlhVideoActivity) :
          this(target, time, activity as BaseActivity)

  constructor(view: View, delayedTime: Long, activity: BlhVideoMoreActivity) :
          this(view, delayedTime, activity as BaseActivity)

  override fun onClick(view: View?) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      target as ImageView// 屏蔽连续点击和重复选中出发事件
      when (val activity = activity) {
        is BlhVideoActivity -> {
          // 下一周
          if (activity.weekNum == activity.weekList.size - 1) {
            return
          }
          activity.weekNum++
          // 切换周状态
          activity.setWeekStatus()
        }
        is BlhVideoMoreActivity -> {
          // The last valid week is unitList.size - 1; for example, with 5 units it stops at week
          // 4.
          if (activity.weekNum == activity.unitList.size - 1) {
            return
          }
          activity.weekNum++
          activity.setWeekStatus()
          // The list is reloaded for the same class with the new weekNum.
          activity.getDataList(activity.mediaClassList[activity.keyNum].class_id!!)
        }
      }
    }
  }
}
