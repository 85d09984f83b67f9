/*
 * Click listener whose only work, once a click passes the throttle, is recording the click time on
 * view. The cast requires a RelativeLayout.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class VideodubActivityShowSettlementClickListener1(
    private val view: View,
    private val time: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // A click within time ms of the previous one returns early unless view is Checkable.
        if (!((currentClickTime - view.getLastClickTime()) > time || view is Checkable)) {
            return
        }
        view.setLastClickTime(currentClickTime)

        (view as RelativeLayout).apply {


        }
    }


}
