/*
 * Debounce-only click listener: it records the click time on clickedView once more than time ms
 * have passed, or when the view is Checkable, and does nothing else.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * 防快速点击功能
 */
class RvdNewDubActivityStartClickListener1(private val clickedView: View, private val time:Long): View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentClickTime
        } else {
            return
        }
    }

}
