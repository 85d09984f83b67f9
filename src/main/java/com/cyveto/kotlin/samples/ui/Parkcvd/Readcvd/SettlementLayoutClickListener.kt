package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 描述: 结算页面布局点击监听
 */
class SettlementLayoutClickListener(private val clickView: View, private val time: Long) : View.OnClickListener {
    /**
     * This is the shared debounce: a click counts only if more than time ms have passed since the
     * last accepted one, and Checkable views always pass.
     */
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            // Apart from stamping the click time, an accepted click has no effect here.
        }
    }
}
