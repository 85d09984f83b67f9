/*
 * Opens AuvidcvdActivity from an image in HompageActivity by retargeting the activity's own
 * intent. A tap is ignored if it comes within interval milliseconds of the last accepted tap.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Auvidcvd.AuvidcvdActivity

class AuvidcvdClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = (it as ImageView).getLastClickTime()
        // With interval 500 and a stamp at 1000, a tap at 1400 is dropped and one at 1600 passes;
        // a Checkable view always passes.
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            mActivity.intent.setClass(
                mActivity,
                AuvidcvdActivity::class.java
            )
            mActivity.startActivity(mActivity.intent)
        }
    }

}
