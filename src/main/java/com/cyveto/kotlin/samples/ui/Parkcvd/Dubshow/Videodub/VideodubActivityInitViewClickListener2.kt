/*
 * Click handler for the network-disconnect banner. After the click throttle, if NetworkUtils
 * reports a connection it hides rl_net_disconnect and calls the activity's onResume directly.
 * While still offline the click changes nothing.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class VideodubActivityInitViewClickListener2(
    private val view: View,
    private val time: Long,
    private val activity: VideodubActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (!((currentClickTime - view.getLastClickTime()) > time || view is Checkable)) {
            return
        }
        view.setLastClickTime(currentClickTime)

        (view as RelativeLayout).apply {
            // Calling onResume by hand re-runs the activity's resume code without any lifecycle
            // transition.
            if(NetworkUtils.isConnected()){
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect).visibility=View.GONE
                activity.onResume()
            }

        }
    }


}
