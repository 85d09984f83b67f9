/*
 * Throttled click handler that moves the ViewPager2 forward one page, mirroring the back handler.
 * Nothing happens while isSettle is set or on the last page. A present countdown is cancelled with
 * progress_pic reset to 0, then currPage increments and the pager shows it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.xuexiang.xui.widget.progress.CircleProgressView

private class RvdNewVoiceActivityStartClick6(
    private val target : View,
    private val time : Long,
    private val activity : RvdNewVoiceActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(currentTime)
            //点击代码
            (target as ImageView).run {
                if (activity.isSettle)
                    return

                // This is the upper bound: with 5 items in list the last index is 4, so a click on
                // page 4 returns and currPage never passes 4.
                if (activity.currPage == activity.list.size - 1)
                    return

                if (activity.cuntDownTimer != null){
                    activity.findViewById<CircleProgressView>(R.id.progress_pic).progress = 0f
                    activity.cuntDownTimer?.cancel()
                }

                activity.currPage++
                activity.findViewById<ViewPager2>(R.id.viewpager).currentItem = activity.currPage

            }
        }
    }
}
