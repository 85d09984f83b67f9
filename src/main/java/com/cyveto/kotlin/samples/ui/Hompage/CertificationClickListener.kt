package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Patripage.Certification.CertificationActivity

/**
 * Debounced listener that opens CertificationActivity by reusing the activity's intent.
 */
class CertificationClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = (it as ImageView).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            // Any extras already on the intent stay, including equity=true set by the equity
            // listener.
            mActivity.intent.setClass(
                mActivity,
                CertificationActivity::class.java
            )
            mActivity.startActivity(mActivity.intent)
        }
    }

}
