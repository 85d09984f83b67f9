/*
 * Retry handler for PicdubActivity's network-disconnect banner. An accepted click checks
 * connectivity with NetworkUtils. If the device is connected, the handler hides the banner and
 * reruns the activity's onResume to reload the content.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

// View.setOnclickListener 单击监听器
class PicdubActivityStartNetRetryClick(
    private val clickedView: View, private val interval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 获取当前时间（毫秒）
        val timestamp = System.currentTimeMillis()
        // Same throttle as the other click listeners: Checkable views always pass, others need
        // more than interval milliseconds since the last accepted click.
        if (timestamp - clickedView.getLastClickTime() > interval || clickedView is Checkable) {
            // The time is stored before connectivity is checked, so quick repeated retries while
            // offline are throttled too.
            clickedView.setLastClickTime(timestamp)
            // With no network the click is throttled but otherwise does nothing, and the
            // disconnect banner stays.
            if (NetworkUtils.isConnected()) {
                // The banner is looked up by id on each accepted click, so this listener holds no
                // view besides clickedView.
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility =
                    View.GONE
                // The activity's resume logic is rerun directly to reload content once the
                // connection is back.
                activity.onResume()
            }
        }
    }
}
