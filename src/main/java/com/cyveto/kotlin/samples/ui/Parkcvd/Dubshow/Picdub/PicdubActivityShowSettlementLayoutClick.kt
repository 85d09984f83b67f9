/*
 * Throttled click listener that only records the accepted click time on mTarget and starts no
 * action of its own.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.cyveto.kotlin.baselibs.ext.lastClickTime

class PicdubActivityShowSettlementLayoutClick (
    private val mTarget: View,
    private val mInterval: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A Checkable target passes every time, whatever mInterval is, so its lastClickTime is
        // refreshed on each click.
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            // Consumes the click without any further action
            (mTarget as RelativeLayout).apply {}
        }
    }
}
