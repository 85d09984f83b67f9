/*
 * Throttles clicks on target; an accepted click calls the activity's goNextPage only while neither
 * isRecord nor isSettle is set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class GoNextPageClickListener(val target: View, private val time: Long, val activity: EbookStyleID10Activity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)
        // A Checkable target skips the interval; otherwise with time 500 a tap 600 ms after the
        // last accepted one passes and a tap 300 ms after is dropped.
        if (currentTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentTime)
            if (!activity.isRecord && !activity.isSettle) {
                activity.goNextPage()
            }
        }
    }
}
