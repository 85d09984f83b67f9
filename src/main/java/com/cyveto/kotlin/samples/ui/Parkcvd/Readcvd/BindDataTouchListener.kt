/*
 * Consumes every touch on the view it is attached to, because returning true keeps the view's own
 * touch handling from running.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.MotionEvent
import android.view.View

/**
 * 描述:拦截所有触摸事件
 */
class BindDataTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true;
    }
}
