/*
 * Forward-page handler like VideodubActivityStartClickListener2, but cast to ImageView and without
 * resetting right_progress. Unless isRecord or isSettle is set, it cancels any countdown, then
 * advances currPage and calls setPager while a later item exists.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class VideodubActivityStartClickListener3(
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
                activity.cuntDownTimer?.run {
                    cancel()
                }
                // On the last item the countdown is still cancelled, but currPage stays where it
                // is.
                if ((activity.currPage < activity.list.size - 1)
                ) {
                    activity.currPage++
                    activity.setPager()
                }
            }
        }
    }


}
