/*
 * Debounced continue handler that disposes the activity's disposable, if set, and then calls
 * goPage on the activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 继续学习
 */
class ShowRewardClickListener6 (private val view:View, private val time:Long,
                                private val activity: EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        // A rejected click leaves the stored time unchanged, so the window counts from the last
        // accepted click.
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击
            activity.disposable?.dispose()
            activity.goPage()
        }
    }


}
