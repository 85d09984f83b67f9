/*
 * Debounced click listener for the offline placeholder: if the network is back it hides
 * rl_net_disconnect_pic and calls the activity's onResume(); while still offline the click changes
 * nothing.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 点击无网络样式
 */
class RvdNewDubMultiStartClick10(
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
                //有网络
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
                // Called directly, so the activity's resume steps run again without any lifecycle
                // change.
                activity.onResume()
            }
        }
    }

}
