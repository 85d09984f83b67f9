/*
 * Debounced previous-page handler that decrements the reading activity's page and reapplies it
 * with setPager.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 防快速点击的[上一页点击事件监听器]
 */
class StartPrevClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            // The target must be an ImageView, or the cast throws.
            target as ImageView
            activity.run {
                // Paging is blocked while recording or after settlement; unlike the next-page
                // handler, this one cancels no countdown.
                if (!isRecord && !isSettle) {
                    //上一页
                    currPage--
                    setPager()
                }
            }
        }
    }
}
