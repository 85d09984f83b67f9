/*
 * Touch listener that consumes every touch event it receives, whatever the view or action.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.MotionEvent
import android.view.View

/**
 * 拦截所有触摸事件
 */
class RvdNewDubMultiActivityBindDataTouch : View.OnTouchListener {
    /*** 触摸事件     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

}
