/*
 * Click handler for the network-error screen: when the device is connected it hides the disconnect
 * picture and reloads by calling the activity's onResume.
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
 * 重新加载单个Click
 */
class RetryNetworkClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            // When offline the tap does nothing visible, but it has already used up the throttle
            // window.
            if (NetworkUtils.isConnected()) {
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic)!!.visibility = View.GONE
                // onResume is called directly, outside the lifecycle.
                activity.onResume()
            }
        }
    }

}
