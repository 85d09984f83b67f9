/*
 * Advances one page on click. After the debounce, and only when the activity is neither recording
 * nor settled, it stops any countdown, clears its progress bar, then increments currPage and calls
 * setPager.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

// 下一页
class EbookStyleID10SchActivityStartClick6(
    private val clickedView: View,
    private val time: Long,
    private val activity: EbookStyleID10SchActivity
): View.OnClickListener{
    override fun onClick(p0: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            clickedView as MyRelativeLayout
            if(!activity.isRecord && !activity.isSettle){
                // The countdown is cancelled and right_progress is zeroed before the page changes,
                // so the old page's timer and partly filled bar do not carry over to the next
                // page.
                if(activity.cuntDownTimer != null){
                    activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                    activity.cuntDownTimer?.cancel()
                }
                activity.currPage++
                activity.setPager()
            }
        }
    }
}
