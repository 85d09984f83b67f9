/*
 * A touch listener that consumes each touch by returning true.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.MotionEvent
import android.view.View

class RvdDubWordSetDataTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

}
