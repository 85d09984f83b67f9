/*
 * Retry tap on the network-lost screen of RvdNewDubActivity: after the time-gap check it rechecks
 * connectivity and, if connected, hides the disconnect picture and calls the activity's onResume
 * directly.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdNewDubNetRetryClickListener(private var view: View, var time: Long,var activity: RvdNewDubActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastTime = currentClickTime-view.getLastClickTime()
        if (lastTime> time  || view is Checkable ) {
            view.setLastClickTime(currentClickTime)
            // While offline the tap is ignored, yet its time is already stamped.
            if (NetworkUtils.isConnected()){
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
                activity. onResume()
            }

        }

    }
}
