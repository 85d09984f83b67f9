package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * 上一页单个Click
 */
class PrevPageClickListener(private val targetView: View?, private val time: Long, private val activity: IRCDubWordActivity) : View.OnClickListener {
    /**
     * 在time毫秒内不能重复点击
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = targetView!!.getLastClickTime()
        // Throttle: a click within time ms of the last accepted one is dropped, except for
        // Checkable views, which always pass.
        if ((currentTime - lastClickTime > time || targetView is Checkable)) {
            targetView.setLastClickTime(currentTime)
            val imageView = targetView as ImageView
            // Paging back is blocked while recording or settling, but the click is still stamped
            // for throttling.
            if (activity.isRecord || activity.isSettle)
                return
            activity.currPage--
            activity.setPager()
        }
    }

}
