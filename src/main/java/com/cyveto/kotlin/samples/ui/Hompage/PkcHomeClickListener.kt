/*
 * Opens PkcHomeActivity from an image in HompageActivity after the repeat-tap check, by
 * retargeting the activity's own intent.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity

class PkcHomeClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = (it as ImageView).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            // setClass returns the same Intent, so the assignment keeps one object. Any extras
            // already on it, such as equity, go along.
            mActivity.intent=mActivity.intent.setClass(
                mActivity,
                PkcHomeActivity::class.java
            )
            mActivity.startActivity(mActivity.intent)
        }
    }

}
