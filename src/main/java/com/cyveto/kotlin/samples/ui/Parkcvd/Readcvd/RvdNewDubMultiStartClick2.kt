/*
 * Debounced click listener that toggles recording when online: it cancels cuntDownTimer, resets
 * right_progress, then stops the get_oe() object if isRecord is true, or calls startRecord()
 * otherwise.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 录音
 */
class RvdNewDubMultiStartClick2(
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
            if (NetworkUtils.isConnected()) {
                activity.cuntDownTimer.cancel()
                //有网络
                activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                // isRecord picks the branch, so the same button starts a recording and, on the
                // next accepted click, stops it; the stop path requires get_oe() to be non-null
                // while isRecord is true, or the !! throws.
                if (activity.isRecord) {
                    activity.get_oe()!!.stop()
                } else {
                    activity.startRecord()
                }
            }
        }
    }

}
