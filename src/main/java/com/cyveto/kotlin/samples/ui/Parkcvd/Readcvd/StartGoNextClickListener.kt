/*
 * Debounced click handler that asks the reading activity to go to the next page, but only while it
 * is neither recording nor settled.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 防快速点击的[下一步点击事件监听器]
 */
class StartGoNextClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        // A click counts only if more than time ms have passed since the last accepted one, or if
        // the target is Checkable.
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            target as ImageView
            activity.run {
                if (!isRecord && !isSettle) {
                    goNextPage()
                }
            }
        }
    }
}
