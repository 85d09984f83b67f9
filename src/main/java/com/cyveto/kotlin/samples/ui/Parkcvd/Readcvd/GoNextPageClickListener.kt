package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class GoNextPageClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    /**
     * Debounced forward navigation that leaves the page choice to the activity's goNextPage.
     */
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            if(!activity.isRecord() && !activity.isSettle) {
                activity.goNextPage()
            }
        }
    }
}
