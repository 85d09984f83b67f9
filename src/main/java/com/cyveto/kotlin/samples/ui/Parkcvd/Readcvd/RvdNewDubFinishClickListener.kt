/*
 * Handles a finish tap on RvdNewDubActivity: once the time gap allows, it disables the finish
 * image, pauses, cancels any running countdown and submits the audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class RvdNewDubFinishClickListener(private var view: View, var time: Long,var activity: RvdNewDubActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastTime = currentClickTime-view.getLastClickTime()
        // With time 1000, a tap 600 ms after the stored one is dropped; Checkable views always
        // pass.
        if (lastTime> time  || view is Checkable ) {
            view.setLastClickTime(currentClickTime)
            activity.findViewById<ImageView>(R.id.imv_finish).isEnabled = false
            activity.setPause()
            if (activity.cuntDownTimer != null) {
                activity.cuntDownTimer?.cancel()
            }
            activity.submitAudio()
        }
    }
}
