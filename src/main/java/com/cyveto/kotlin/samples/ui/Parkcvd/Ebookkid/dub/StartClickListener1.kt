/*
 * Debounced replay handler. Unless isSettle is true, it cancels any running countdown, resets
 * right_progress and the icon animation, and then calls playAudio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

class StartClickListener1 (private val view:View, private val time:Long,
                           private val activity: EbookStyleID10SchActivity): View.OnClickListener {
    override fun onClick(p1: View?) {
        var newClickTime:Long = System.currentTimeMillis()
        if (newClickTime - view.getLastClickTime() > time || view is Checkable) {
            view.setLastClickTime(newClickTime)
            //防止多次点击

            //结算不允许重听
            if (!activity.isSettle) {

                // Progress is reset and the animation cleared only when a timer exists, so a
                // cancelled countdown leaves no partial display.
                if (activity.cuntDownTimer!=null) {
                    activity.cuntDownTimer?.cancel()
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress=0
                    activity.findViewById<ImageView>(R.id.imv_right_progress).clearAnimation()
                }

                activity.playAudio()
            }
        }
    }


}
