/*
 * Retry handler for the network-lost overlay on the multi-sentence dub screen. After the debounce,
 * it checks connectivity with NetworkUtils. When online, it hides rl_net_disconnect_pic and calls
 * the activity's onResume directly so the page reloads. When offline, nothing changes, but the
 * click time is still recorded.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class NetworkRetryClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            // The overlay stays up while the device is offline.
            if(NetworkUtils.isConnected()) {
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
                //重新进入，刷新页面
                activity.onResume()
            }
        }
    }
}
