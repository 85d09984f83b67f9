/*
 * Steps back one page on a debounced click. It lowers currPage and then calls setPager, which
 * reads the new value.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 描述: 点击上一页监听
 */
class StartPrevPageClickListener(private val clickView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickView.getLastClickTime() > time || clickView is Checkable) {
            clickView.setLastClickTime(currentTime)
            (clickView as ImageView)
            // For example, currPage 3 becomes 2 before setPager runs.
            activity.currPage -= 1
            activity.setPager()
        }
    }
}
