/*
 * Debounced click handler that steps the week index back by one. It then refreshes the week
 * display and reloads the data list for the currently selected media class.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class PreviousWeekClickListener(private val iv: View, private val delayedTime: Long,
                                private val activity: BlhVideoMoreActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - iv.lastClickTime > delayedTime || iv is Checkable) {
            iv.lastClickTime = currentTime
            iv as ImageView// 屏蔽连续点击和重复选中出发事件
            // Week 0 is the lower bound, so clicks there do nothing.
            if (activity.weekNum == 0) {
                return
            }
            activity.weekNum--
            activity.setWeekStatus()
            // keyNum picks the selected class from mediaClassList.
            activity.getDataList(activity.mediaClassList[activity.keyNum].class_id!!)
        }
    }
}
