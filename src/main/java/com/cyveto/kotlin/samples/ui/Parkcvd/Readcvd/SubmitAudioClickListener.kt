package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * Debounced submit; it does not check recording or settling state.
 */
class SubmitAudioClickListener(private val target: View, private val time: Long, private val activity: IRCDubMultiActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            activity.submitAudio()
        }
    }
}
