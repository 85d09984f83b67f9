/*
 * Moves to the next page on click by delegating to goNextPage. The click must pass the debounce,
 * and isRecord and isSettle must both be false.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

// 翻到下一页
class EbookStyleID10SchActivityStartClick7(
    private val clickedView: View,
    private val time: Long,
    private val activity: EbookStyleID10SchActivity
): View.OnClickListener{
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            clickedView as MyRelativeLayout
            // Unlike the handler that increments currPage itself, this one touches no countdown or
            // progress view directly.
            if(!activity.isRecord && !activity.isSettle){
                activity.goNextPage()
            }
        }
    }
}
