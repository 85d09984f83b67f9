/*
 * Retry handler for the network-lost overlay. After a throttled click, if the device is connected,
 * it hides rl_net_disconnect_pic and calls the activity's onResume. While still offline, the click
 * only records its time.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdDubWordNetRetryClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        // With time 500, a second tap 300 ms after the first gives 300 > 500, which is false, so
        // the tap is dropped.
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            //如果有网络，隐藏断网提示
            if (NetworkUtils.isConnected()) {
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility =View.GONE
                // onResume runs only after the overlay is hidden, so the screen is visible again
                // whatever onResume goes on to do.
                activity.onResume()
            }
        }
    }


}
