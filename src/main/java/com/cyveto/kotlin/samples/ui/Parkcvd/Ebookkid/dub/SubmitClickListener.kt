/*
 * Submits the activity's result for stepsId on a throttled click.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class SubmitClickListener(val target: View, private val time: Long, val activity: EbookStyleID10Activity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)
        if (currentTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentTime)
            // Unlike the page listeners, only isRecord blocks this action; isSettle is not checked
            // here.
            if (!activity.isRecord) {
                activity.submitResult(activity.stepsId)
            }
        }
    }
}
