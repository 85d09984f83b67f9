/*
 * Debounced click handler that hides the no-network overlay and re-runs the activity's onResume
 * once a connection is present. A click passes when more than clickInterval ms have passed since
 * the last accepted one, or always when the view is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class RvdNewVoiceStartClickListener(private val clickedView:View, private val clickInterval:Long, private val activity: RvdNewVoiceActivity):View.OnClickListener
{

    override fun onClick(v: View?)
    {
        val currentClickTime = System.currentTimeMillis()
        // Example with clickInterval 1000: last accepted click at 5000 ms, next at 5600 ms gives
        // 600, which is not above 1000, so it is ignored unless clickedView is Checkable.
        if(currentClickTime-clickedView.lastClickTime > clickInterval||clickedView is Checkable)
        {
            // The timestamp is updated even when there is no network, so a retry must still wait
            // out the interval.
            clickedView.lastClickTime = currentClickTime

            //网络判断
            if (NetworkUtils.isConnected())
            {
                activity.findViewById<RelativeLayout>(R.id.rl_net_disconnect_pic).visibility = View.GONE
                activity.onResume()
            }

        }
    }
}
