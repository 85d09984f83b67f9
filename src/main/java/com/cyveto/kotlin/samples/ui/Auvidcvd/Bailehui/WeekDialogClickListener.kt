/*
 * Debounced click handler that opens a week picker. The picker is filled with the activity's
 * weekList and starts at the current weekNum. Confirming a choice writes the chosen index back to
 * weekNum and refreshes the week display.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.github.fastshape.MyLinearLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.dialog.BlhChangeWeekDialog

/**
 * 切换周
 */
class WeekDialogClickListener(
  private val target: View,
  private val time: Long,
  private val activity: BlhVideoActivity
) : View.OnClickListener {

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      // The target must be a MyLinearLayout; any other view type throws ClassCastException here.
      target as MyLinearLayout
      // If build() returns null, the safe calls skip the listener and show, so the click does
      // nothing.
      val builder = BlhChangeWeekDialog.newBuilder()
        .setData(activity.weekList)
        .setDefaultIndex(activity.weekNum).build()
      // it is the index picked in the dialog, taken as a position in weekList, which was passed to
      // setData.
      builder?.setOnConfirmClickListener() {
        // 切换周
        activity.weekNum = it
        // 切换周状态
        activity.setWeekStatus()
      }?.show(activity.supportFragmentManager, "")
    }
  }
}
