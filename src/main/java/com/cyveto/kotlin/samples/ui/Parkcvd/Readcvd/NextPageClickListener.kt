package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class NextPageClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    /**
     * Steps forward one page, with the same debounce and recording/settling guard as the
     * previous-page listener.
     */
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            if(!activity.isRecord() && !activity.isSettle) {
                // A running countdown is cancelled and its progress bar reset before the page
                // changes.
                if (null != activity.cuntDownTimer) {
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    activity.cuntDownTimer!!.cancel()
                }
                activity.currPage++
                activity.setPager()
            }
        }
    }
}
