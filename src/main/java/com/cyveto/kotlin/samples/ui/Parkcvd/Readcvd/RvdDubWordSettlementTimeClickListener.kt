/*
 * A throttled click listener that only records the click time on target and triggers no other
 * action.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class RvdDubWordSettlementTimeClickListener(private val target: View, private val time: Long) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val curClickTime:Long = System.currentTimeMillis()
        // Taps within time milliseconds of the last recorded one are ignored, and later taps just
        // update the stored time.
        if (curClickTime-target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(curClickTime)

        }
    }
}
