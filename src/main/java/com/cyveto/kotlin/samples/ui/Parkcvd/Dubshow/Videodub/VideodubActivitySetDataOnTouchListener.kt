/*
 * Touch listener that returns true for every event, consuming it so the view's own touch handling
 * does not run.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub

import android.view.MotionEvent
import android.view.View

private class VideodubActivitySetDataOnTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
