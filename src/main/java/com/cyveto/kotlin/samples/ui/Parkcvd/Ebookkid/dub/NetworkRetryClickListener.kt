/*
 * Handles a retry tap: after the same click-interval check as the page listeners, it acts only if
 * NetworkUtils reports a connection, hiding rl_net_disconnect_pic and calling the activity's
 * onResume.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class NetworkRetryClickListener(
    val target: View,
    private val time: Long,
    val activity: EbookStyleID10Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)
        if (currentTime - lastClickTime > time || target is Checkable) {
            // The accepted time is stored before the connection check, so a tap made while offline
            // still starts a new interval and the next tap must wait out time.
            setLastClickTime(target, currentTime)
            if(NetworkUtils.isConnected()){
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic)
                    .setVisibility(View.GONE)
                activity.onResume()
            }
        }
    }
}
