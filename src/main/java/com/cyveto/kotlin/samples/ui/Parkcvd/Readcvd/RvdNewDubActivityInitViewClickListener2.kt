/*
 * Click handler that moves the dub pager forward one page, using the same time-window debounce as
 * the back button and doing nothing while isSettle is true.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.xuexiang.xui.widget.progress.CircleProgressView

/**
 * 防快速点击功能
 */
class RvdNewDubActivityInitViewClickListener2(private val clickedView: View, private val time:Long,private val activity: RvdNewDubActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentClickTime
        } else {
            return
        }

        if (!activity.isSettle) {
            // The last index is list.size - 1, so with 5 items a click on page 4 does nothing.
            if (activity.currPage != activity.list.size - 1) {
                // Clears the ring progress and cancels the countdown so it does not run on past
                // the page change.
                if (activity.cuntDownTimer != null) {
                    activity.findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                    activity.cuntDownTimer?.cancel()
                }
                activity.currPage = activity.currPage + 1
                activity.findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(activity.currPage)
            }
        }
    }

}
