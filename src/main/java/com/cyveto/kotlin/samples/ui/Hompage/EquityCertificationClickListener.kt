/*
 * Opens CertificationActivity from an image in HompageActivity after the shared repeat-tap check,
 * retargeting the activity's intent and marking it with equity set to true.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Patripage.Certification.CertificationActivity

class EquityCertificationClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = (it as ImageView).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            mActivity.intent.setClass(
                mActivity,
                CertificationActivity::class.java
            )
            // The extra stays on the shared intent, so later setClass entries inherit it unless
            // they remove it, as CertificationClickListener does.
            mActivity.intent.putExtra("equity",true)
            mActivity.startActivity(mActivity.intent)
        }
    }

}
