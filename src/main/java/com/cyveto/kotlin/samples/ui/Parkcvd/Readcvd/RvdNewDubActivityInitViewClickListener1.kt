/*
 * Click handler that moves the dub pager back one page. Clicks within time milliseconds of the
 * previous one on clickedView are ignored, except on Checkable views. While isSettle is true,
 * accepted clicks change nothing.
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
class RvdNewDubActivityInitViewClickListener1(private val clickedView: View, private val time:Long,private val activity: RvdNewDubActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Example: with time 500, last click at 1000 and this one at 1300, the gap is 300, which
        // is not above 500, so it returns.
        if (currentClickTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentClickTime
        } else {
            return
        }

        if (!activity.isSettle ) {
            // Page 0 has no previous page, so nothing happens there.
            if (activity.currPage != 0) {
                // Resets the ring progress to 0 and cancels the running countdown before leaving
                // the page.
                if (activity.cuntDownTimer != null) {
                    activity.findViewById<CircleProgressView>(R.id.progress_pic).setProgress(0f)
                    activity.cuntDownTimer?.cancel()
                }
                activity.currPage = activity.currPage - 1
                activity.findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(activity.currPage)
            }
        }
    }

}
