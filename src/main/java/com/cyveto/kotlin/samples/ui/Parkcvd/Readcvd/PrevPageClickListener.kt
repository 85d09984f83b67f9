package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class PrevPageClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCDubMultiActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        // Clicks within the time window are dropped unless the target is Checkable, so rapid taps
        // move one page only.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            // Paging is blocked while recording or settling.
            if(!activity.isRecord() && !activity.isSettle){
                activity.currPage--
                activity.setPager()
            }
        }
    }
}
