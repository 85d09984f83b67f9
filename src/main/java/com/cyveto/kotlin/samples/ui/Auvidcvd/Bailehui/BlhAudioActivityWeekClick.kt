/*
 * Click listener that opens a BlhChangeWeekDialog listing activity.weekList with weekNum
 * preselected, then applies the confirmed index as the new week.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.dialog.BlhChangeWeekDialog

class BlhAudioActivityWeekClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val buttonClickTime = target.getLastClickTime()
    if (currentTime - buttonClickTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)
      // 选择周次
      // 弹出 Dialog
      BlhChangeWeekDialog
        .newBuilder()
        .setData(activity.weekList)
        .setDefaultIndex(activity.weekNum)
        .build()
        ?.apply {
          // build() may return null, and show is called on the result of
          // setOnConfirmClickListener, so a null at either step means no dialog appears.
          setOnConfirmClickListener { index ->
            this@BlhAudioActivityWeekClick.activity.weekNum = index
            // Unlike the previous-week and next-week handlers, this path leaves stopAudioIndex and
            // stopAudioNum unchanged before calling setWeekStatus.
            this@BlhAudioActivityWeekClick.activity.setWeekStatus()
          }?.show(this@BlhAudioActivityWeekClick.activity.supportFragmentManager, "")
        }
    }
  }
}
