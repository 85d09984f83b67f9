/*
 * Click handler that calls doWhenFinish on the activity after the click throttle. The cast
 * requires the view to be a MyLinearLayout; otherwise the click throws before doWhenFinish runs.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyLinearLayout

class VideodubActivityShowSettlementClickListener2(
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

        (view as MyLinearLayout).apply {
            activity.doWhenFinish()

        }
    }
}
