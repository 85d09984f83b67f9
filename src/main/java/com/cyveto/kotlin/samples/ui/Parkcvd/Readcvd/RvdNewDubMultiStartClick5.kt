/*
 * Debounced click listener that leaves this screen for PkcWorkActivity, reusing the activity's own
 * intent with its existing extras and adding pkc_work_type 2.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity

/**
 * 跳转PkcWorkActivity页面
 */
class RvdNewDubMultiStartClick5(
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
            // finish() only marks the activity to close, so its intent and startActivity can still
            // be used on the following lines.
            activity.finish()
            activity.intent.setClass(activity, PkcWorkActivity::class.java)
            activity.intent.putExtra("pkc_work_type", 2)
            activity.startActivity(activity.intent)
        }
    }

}
