/*
 * Moves the activity forward one page on a throttled click, first zeroing the right_progress bar
 * and cancelling cuntDownTimer if one exists; clicks are ignored while isRecord or isSettle is
 * set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class NextPageClickListener(val target: View, private val time: Long, val activity: EbookStyleID10Activity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)
        if (currentTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentTime)
            if (!activity.isRecord && !activity.isSettle) {
                // The null check guards the !! below; with no timer the progress bar is left
                // unchanged.
                if (activity.cuntDownTimer != null) {
                    activity.findViewById<ProgressBar>(R.id.right_progress).setProgress(0)
                    activity.cuntDownTimer!!.cancel()
                }
                // currPage is incremented before setPager so setPager runs with the new index.
                activity.currPage++
                activity.setPager()
            }
        }
    }
}
