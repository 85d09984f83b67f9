/*
 * Toggles recording from a single button. When online and past the throttle, it stops any
 * countdown and resets the progress bar. It then stops the active recorder if isRecord is set, or
 * calls startRecord otherwise.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdDubWordRecordClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            if (NetworkUtils.isConnected()) {

                //点击录音按钮
                if (activity.cuntDownTimer!=null){
                    activity.cuntDownTimer!!.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress =0
                }
                // isRecord decides the direction, so a click during recording goes to stop through
                // get_oe instead of starting a second session.
                if (activity.isRecord) {
                    activity.get_oe()!!.stop()
                } else {
                    // startRecord runs only after any countdown has been cancelled and the bar
                    // zeroed above.
                    activity.startRecord()
                }
            }
        }
    }

}
