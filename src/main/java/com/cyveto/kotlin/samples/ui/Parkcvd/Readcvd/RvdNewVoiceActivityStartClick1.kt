/*
 * Throttles clicks on target: a click passes only when more than time milliseconds have gone by
 * since the last stored one, or when target is Checkable. For example, with time 500, taps at 1000
 * and 1300 ms let only the first pass.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

private class RvdNewVoiceActivityStartClick1(
    private val target : View,
    private val time : Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Only records the click time; no action is bound to this view
        if (currentTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentTime)
        }
    }
}
