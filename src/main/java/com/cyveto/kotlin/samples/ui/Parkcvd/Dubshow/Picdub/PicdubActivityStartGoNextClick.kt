/*
 * Throttled click handler that calls activity.goNextPage, but only while both activity.isRecord
 * and activity.isSettle are false.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.lastClickTime

class PicdubActivityStartGoNextClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as ImageView).apply {
                // If either flag is set, the click is still recorded for throttling, so a retry
                // within mInterval is also ignored.
                if (activity.isRecord.not() && activity.isSettle.not()) activity.goNextPage()
            }
        }
    }

}
