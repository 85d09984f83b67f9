/*
 * Steps the activity back one page on a throttled click, like the next-page listener but without
 * touching any timer or progress bar.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class PreviousPageClickListener(
    val target: View,
    private val time: Long,
    val activity: EbookStyleID10Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)
        // With time 500, a tap 400 ms after the last accepted one is ignored unless target is
        // Checkable.
        if (currentTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentTime)
            if (!activity.isRecord && !activity.isSettle) {
                activity.currPage--
                activity.setPager()
            }
        }
    }
}
