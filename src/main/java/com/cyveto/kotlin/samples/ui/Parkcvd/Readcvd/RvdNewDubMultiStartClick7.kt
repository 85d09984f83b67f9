/*
 * Debounced click listener that goes forward one page: it resets right_progress to 0, cancels
 * cuntDownTimer, increments currPage and calls setPager().
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 *下一页
 */
class RvdNewDubMultiStartClick7(
    targetView: View,
    time: Long,
    activity: RvdNewDubMultiActivity
) : View.OnClickListener {
    val targetView: View = targetView
    val time: Long = time
    val activity: RvdNewDubMultiActivity = activity
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - targetView.lastClickTime) > time || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            activity.findViewById<ProgressBar>(R.id.right_progress).setProgress(0)
            activity.cuntDownTimer.cancel()
            // setPager() runs after the increment, so it sees the new value; a currPage of 2
            // becomes 3 before the call.
            activity.currPage++
            activity.setPager()
        }
    }

}
