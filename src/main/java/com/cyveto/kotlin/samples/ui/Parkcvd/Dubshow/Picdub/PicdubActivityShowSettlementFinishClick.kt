/*
 * Click listener that calls activity.doWhenFinish. It ignores clicks that arrive within mInterval
 * milliseconds of the last accepted click on mTarget, and Checkable targets skip this throttle.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyLinearLayout

class PicdubActivityShowSettlementFinishClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Example: with mInterval 500, clicks at 1000 and 1300 ms accept only the first. The time
        // is kept per view through the lastClickTime extension.
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as MyLinearLayout).apply {
                activity.doWhenFinish()
            }
        }
    }
}
