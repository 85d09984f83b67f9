/*
 * Click handler that moves back one page. After the throttle, and only when neither isRecord nor
 * isSettle is set, it decrements currPage and calls setPager.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class VideodubActivityStartClickListener1(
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

        (view as ImageView).apply {
            if (!(activity.isRecord || activity.isSettle)) {

                // This lower bound keeps currPage at 0 or above, so on the first page (currPage 0)
                // the click does nothing.
                if (activity.currPage > 0
                ) {
                    activity.currPage--
                    activity.setPager()
                }

            }
        }
    }


}
