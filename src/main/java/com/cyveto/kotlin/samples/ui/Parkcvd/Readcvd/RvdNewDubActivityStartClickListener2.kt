/*
 * Click handler that, after the time-window debounce, cancels any countdown and starts audio
 * playback through the activity, unless isSettle is set.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * 防快速点击功能
 */
class RvdNewDubActivityStartClickListener2(private val clickedView: View, private val time:Long,private val activity: RvdNewDubActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentClickTime
        } else {
            return
        }

        // While isSettle is true the click still resets the debounce time but has no other effect.
        if (!activity.isSettle) {
            // Stops a pending countdown before playback begins.
            if (activity.cuntDownTimer != null) {
                activity.cuntDownTimer?.cancel()
            }
            activity.playAudio()
        }
    }

}
