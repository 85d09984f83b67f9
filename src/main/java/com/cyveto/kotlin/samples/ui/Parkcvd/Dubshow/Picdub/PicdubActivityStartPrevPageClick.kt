/*
 * Throttled click handler that goes back one page by decrementing activity.currPage and calling
 * setPager, and it is skipped while isSettle is set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.lastClickTime

class PicdubActivityStartPrevPageClick (private val mTarget: View, private val mInterval: Long, private val activity: PicdubActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as ImageView).apply {
                if (activity.isSettle.not()){
                    // setPager reads currPage, so it runs after the decrement; for example, page 3
                    // becomes 2 before the pager is refreshed.
                    activity.currPage--
                    activity.setPager()
                }
            }
        }
    }

}
