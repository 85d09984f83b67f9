package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * 下一页单个Click
 */
class NextPageClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            // Precondition: targetView must be a MyRelativeLayout, or this cast throws.
            targetView as MyRelativeLayout
            if (activity.isRecord || activity.isSettle)
                return
            // Before leaving the page, cancel the countdown and reset its progress bar and icon
            // animation so they do not carry over to the next page.
            if (activity.cuntDownTimer != null) {
                activity.findViewById<ProgressBar>(R.id.right_progress)!!.progress = 0
                activity.cuntDownTimer!!.cancel()
                activity.findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
            }
            activity.currPage++
            activity.setPager()
        }
    }

}
