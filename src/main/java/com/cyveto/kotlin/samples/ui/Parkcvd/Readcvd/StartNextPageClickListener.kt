/*
 * Moves to the next page on a debounced click, which is accepted after more than time ms since
 * clickView's last stamp, or at any time for a Checkable view.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 描述: 点击下一页/跟读完毕监听
 */
class StartNextPageClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // With time 500 and a stamp at 1000, a click at 1400 is dropped and one at 1600 runs.
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as ProgressBar)
            activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
            // setPager runs last, so it sees the raised currPage, a cancelled cuntDownTimer and a
            // zeroed progress bar.
            activity.cuntDownTimer.cancel()
            activity.currPage += 1
            activity.setPager()
        }
    }
}
