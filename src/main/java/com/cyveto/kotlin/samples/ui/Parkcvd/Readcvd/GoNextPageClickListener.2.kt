package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 跳转下一页单个Click
 */
class GoNextPageClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        // Same throttle as the other listeners: repeats within time ms are ignored unless the view
        // is Checkable.
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            val imageView = targetView as ImageView
            // Jumping ahead is ignored while recording or settling.
            if (activity.isRecord || activity.isSettle)
                return
            activity.goNextPage()
        }
    }

}
