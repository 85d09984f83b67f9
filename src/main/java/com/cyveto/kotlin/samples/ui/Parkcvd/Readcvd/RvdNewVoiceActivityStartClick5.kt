/*
 * Throttled click handler that moves the ViewPager2 back one page. It does nothing while isSettle
 * is set or on page 0. When a countdown exists, it resets progress_pic to 0 and cancels the
 * countdown, then decrements currPage and shows that page.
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

private class RvdNewVoiceActivityStartClick5(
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

                // This guards the lower bound so currPage never drops below 0; for example, from
                // page 1 a click moves to page 0, and a further click stops here.
                if (activity.currPage == 0)
                    return

                if (activity.cuntDownTimer != null){
                    activity.findViewById<CircleProgressView>(R.id.progress_pic).progress = 0f
                    activity.cuntDownTimer?.cancel()
                }

                activity.currPage--
                activity.findViewById<ViewPager2>(R.id.viewpager).currentItem = activity.currPage
            }
        }
    }
}
