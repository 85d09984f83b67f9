/*
 * Turns back one page on click, after the same debounce used by the sibling click handlers.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

// 上一页
class EbookStyleID10SchActivityStartClick5(
    private val clickedView: View,
    private val time: Long,
    private val activity: EbookStyleID10SchActivity
): View.OnClickListener{
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            clickedView as MyRelativeLayout
            // Paging is blocked while recording or once settled. setPager is called after the
            // decrement, so it reads the new index: page 3 becomes 2.
            if(!activity.isRecord && !activity.isSettle){
                activity.currPage--
                activity.setPager()
            }
        }
    }
}
