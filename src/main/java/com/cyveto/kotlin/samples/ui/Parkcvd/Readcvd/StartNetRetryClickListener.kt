/*
 * Debounced retry handler for the network-lost layout: once the device is connected again, it
 * hides the disconnect picture and reruns the activity's onResume.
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
 * 防快速点击的[网络重试点击事件监听器]
 */
class StartNetRetryClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            // The target must be a RelativeLayout, or this cast throws ClassCastException.
            target as RelativeLayout
            activity.run {
                // Offline clicks still update the last-click time, so another retry is accepted
                // only after time ms.
                if (NetworkUtils.isConnected()) {
                    findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility =
                        View.GONE
                    onResume()
                }
            }
        }
    }
}
