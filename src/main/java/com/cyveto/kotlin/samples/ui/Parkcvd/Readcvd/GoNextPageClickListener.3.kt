package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

/**
 * Debounces clicks on targetView, calling goNextPage only when more than time milliseconds have
 * passed since the last accepted click; a Checkable view is never debounced.
 */
class GoNextPageClickListener(private val targetView: View, private val time: Long, private val activity: RvdDubMultiActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentClickTime: Long = System.currentTimeMillis()
        //判断和上一次按钮的点击时间间隔
        if (currentClickTime - (targetView!!.getLastClickTime()) > time || targetView is Checkable) {
            // Storing the accepted time makes a second tap within time ignored.
            targetView!!.setLastClickTime(currentClickTime)
            (targetView as ImageView).let {
                activity.goNextPage() }
        }
    }
}
