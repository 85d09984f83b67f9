/*
 * Moves to the following page. It stops any running countdown and zeroes the right_progress bar,
 * then increments currPage and calls setPager. Taps within time milliseconds of the previous one
 * are ignored.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdDubWordNextPageClickListener(
    private val target: View,
    private val time: Long,
    private val activity: RvdDubWordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)
            // The countdown and bar are touched only when cuntDownTimer exists, so the first page
            // can be left without one.
            if (activity.cuntDownTimer!=null){
                activity.findViewById<ProgressBar>(R.id.right_progress).progress =0
                activity.cuntDownTimer!!.cancel()
            }
            // The pre-increment updates the field before setPager reads it, so index 2 becomes 3.
            ++activity.currPage
            activity.setPager()
        }
    }
}
