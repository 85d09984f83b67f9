/*
 * Debounced click handler that destroys the activity's audio, if it is set, and then finishes the
 * activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class ShowRewardClickListener2(private val view:View, private val time:Long,
                               private val activity:EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        // The stored click time changes only on accepted clicks, and a Checkable view is never
        // held back by the time window.
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击

            activity.audio?.destroy()
            activity.finish()
        }
    }


}
