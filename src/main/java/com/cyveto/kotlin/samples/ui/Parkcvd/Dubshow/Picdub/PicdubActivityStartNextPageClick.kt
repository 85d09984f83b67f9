/*
 * Throttled click handler that moves the activity forward one page. Unless isSettle is set, it
 * cancels any running countdown timer, resets the right_progress bar to 0, increments currPage and
 * calls setPager.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Picdub

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar

import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class PicdubActivityStartNextPageClick (
    private val mTarget: View,
    private val mInterval: Long,
    private val activity: PicdubActivity
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mTarget.lastClickTime > mInterval || mTarget is Checkable) {
            mTarget.lastClickTime = currentTime
            (mTarget as MyRelativeLayout).apply {
                if (activity.isSettle.not()) {
                    // The timer is touched only when getCuntDownTimer returns one; when there is
                    // none, the page still advances.
                    if (activity.getCuntDownTimer() != null) {
                        activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                        activity.getCuntDownTimer()!!.cancel()
                    }
                    // setPager works from the new currPage, so the increment must come first; for
                    // example, page 2 becomes 3 before the pager is refreshed.
                    activity.currPage++
                    activity.setPager()
                }
            }
        }
    }

}
