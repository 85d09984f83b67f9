package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.NetworkUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 描述: 点击录音监听
 */
class StartRecordClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    /**
     * The same image toggles recording: the first accepted click starts it and the next one stops
     * it.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as ImageView)
            if (NetworkUtils.isConnected()) {
                activity.cuntDownTimer.cancel()
                activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                if (activity.isRecord) {
                    // This assumes _oe is non-null whenever isRecord is true, and throws
                    // otherwise.
                    activity._oe!!.stop()
                } else {
                    activity.startRecord()
                }
            }
        }
    }
}
