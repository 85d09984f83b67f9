/*
 * Debounced click listener that goes back one page by decrementing currPage and calling
 * setPager().
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * 上一页
 */
class RvdNewDubMultiStartClick6(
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
            // Unlike the next-page listener, this one leaves cuntDownTimer and right_progress
            // untouched.
            activity.currPage--
            activity.setPager()
        }
    }

}
