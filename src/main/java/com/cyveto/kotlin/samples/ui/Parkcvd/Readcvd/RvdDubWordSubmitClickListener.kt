/*
 * Forwards a click to submitAudio on the activity, ignoring repeat taps within time milliseconds
 * unless target is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class RvdDubWordSubmitClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            activity.submitAudio()
        }
    }
}
