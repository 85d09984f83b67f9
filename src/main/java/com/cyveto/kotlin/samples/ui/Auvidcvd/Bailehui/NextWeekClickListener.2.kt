package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean

/**
 * Moves to the next week and reloads the list for the selected class.
 */
class NextWeekClickListener(
        private val view: View,
        private val delayedTime: Long,
        private val activity: BlhVideoMoreActivity
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > delayedTime || view is Checkable) {
            view.lastClickTime = currentTime
            view as ImageView// 屏蔽连续点击和重复选中出发事件
            // The last valid week is unitList.size - 1; for example, with 5 units it stops at week
            // 4.
            if (activity.weekNum == activity.unitList.size - 1) {
                return
            }
            activity.weekNum++
            activity.setWeekStatus()
            // The list is reloaded for the same class with the new weekNum.
            activity.getDataList((activity.mediaClassList[activity.keyNum] as BlhMediaClassListBean.ListBean).class_id!!)
        }
    }
}
