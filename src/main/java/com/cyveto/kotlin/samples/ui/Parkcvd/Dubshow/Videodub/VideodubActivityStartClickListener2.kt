/*
 * Click handler that moves forward one page and is blocked while isRecord or isSettle is set. It
 * first cancels any countdown and zeroes right_progress. It then advances currPage and calls
 * setPager only if a later item exists.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class VideodubActivityStartClickListener2(
    private val view: View,
    private val time: Long,
    private val activity: VideodubActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (!((currentClickTime - view.getLastClickTime()) > time || view is Checkable)) {
            return
        }
        view.setLastClickTime(currentClickTime)

        (view as MyRelativeLayout).apply {
            if (!(activity.isRecord || activity.isSettle)) {
                // The countdown is stopped even when the page cannot advance, so a tap on the last
                // page still cancels it.
                activity.cuntDownTimer?.run {
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    cancel()
                }
                // With list size 5, currPage 3 moves to 4; at 4 the test 4 < 4 fails and the page
                // stays. An empty list gives size - 1 = -1, so nothing advances.
                if ((activity.currPage < activity.list.size - 1)
                ) {
                    activity.currPage++
                    activity.setPager()
                }

            }

        }
    }


}
