/*
 * Retries after a lost connection. On a debounced click it checks connectivity and, if online,
 * hides the disconnect overlay and reruns the activity's onResume.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

// 网络断开-点击重连
class EbookStyleID10SchActivityStartClick9 (
    private val clickedView: View,
    private val time: Long,
    private val activity: EbookStyleID10SchActivity
): View.OnClickListener {
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            clickedView as RelativeLayout
            // When the device is still offline, the click does nothing and the overlay stays
            // visible. onResume is called directly, outside the system lifecycle, so whatever it
            // sets up runs again.
            if (NetworkUtils.isConnected()){
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
                activity.onResume()
            }
        }
    }
}
