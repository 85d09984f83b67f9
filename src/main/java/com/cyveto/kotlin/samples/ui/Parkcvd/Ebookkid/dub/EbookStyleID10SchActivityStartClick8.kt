/*
 * Submits the result for the activity's current stepsId when the image button is clicked, after
 * the debounce.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

// 提交结果
class EbookStyleID10SchActivityStartClick8(
    private val clickedView: View,
    private val time: Long,
    private val activity: EbookStyleID10SchActivity
): View.OnClickListener{
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            // The cast requires clickedView to be an ImageView; any other type throws
            // ClassCastException.
            clickedView as ImageView
            // Only recording blocks submission; isSettle is not checked here.
            if (!activity.isRecord){
                activity.submitResult(activity.stepsId)
            }
        }
    }
}
