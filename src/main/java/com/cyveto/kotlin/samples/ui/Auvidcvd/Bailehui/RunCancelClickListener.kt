/*
 * Debounced click handler that only cancels pending activity.run callbacks on activity.handle.
 * During an active cast it shows a toast instead and cancels nothing.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

class RunCancelClickListener(
        private val view: View,
        private val delayedTime: Long,
        private val activity: BlhVideoMoreActivity
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        // The click time is recorded only when a click passes the debounce check.
        if (currentTime - view.lastClickTime > delayedTime || view is Checkable) {
            view.lastClickTime = currentTime
            view as ImageView// 屏蔽连续点击和重复选中出发事件
            if (activity.isCast) {
                ToastUtil.show(activity.getString(R.string.casting_click))
            } else {
                // This is the handler's whole effect outside a cast.
                activity.handle.removeCallbacks(activity.run)
            }
        }
    }
}
