/*
 * Click listener that only updates the debounce timestamp and otherwise does nothing on click.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * 结算页点击：只做防重复点击处理
 */
class RvdNewDubMultiSettlementClick1(
    targetView: View,
    time: Long
) : View.OnClickListener {
    val targetView: View = targetView
    val time: Long = time
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Accepts the click after more than time ms since the last accepted one, or always when
        // targetView is Checkable.
        if ((currentTime - targetView.lastClickTime) > time || targetView is Checkable) {
            targetView.lastClickTime = currentTime

        }
    }

}
