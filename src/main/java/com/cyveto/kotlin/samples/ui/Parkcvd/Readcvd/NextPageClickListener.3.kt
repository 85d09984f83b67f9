package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * Throttles clicks on one view so the activity's goNextPage runs at most once per `time` ms.
 */
class NextPageClickListener(target:View,time:Long,activity: RvdNewDubMultiActivity) : View.OnClickListener {
    private val target = target
    private val time = time
    private val activity = activity

    override fun onClick(v: View) {
        val currentTimestamp = System.currentTimeMillis()
        // Ignore repeated clicks within `time` ms, except on checkable views
        if (currentTimestamp - target.getLastClickTime() > time||target is Checkable) {
            target.setLastClickTime(currentTimestamp)
            (target as ImageView). let{
                activity.goNextPage()
            }
        }
    }
}
