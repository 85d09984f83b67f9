/*
 * Retries after a lost connection on a debounced click. If the network is back, it hides the
 * rl_net_disconnect_pic overlay and calls onResume directly to rerun the activity's resume logic.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 描述: 点击重试网络监听
 */
class StartRetryNetClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as RelativeLayout)
            // When the device is still offline, only the click stamp changes and the overlay stays
            // visible.
            if (NetworkUtils.isConnected()) {
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
                activity.onResume()
            }
        }
    }
}
