/*
 * Debounced click handler that destroys the activity's audio, when there is one, and then finishes
 * the activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class ShowRewardClickListener1(private val view:View, private val time:Long,
                               private val activity:EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        // A click counts only if more than time ms have passed since the last accepted one; a
        // Checkable view skips this check.
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击

            activity.audio?.destroy()
            activity.finish()
        }
    }


}
