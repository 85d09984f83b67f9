/*
 * Opens CertificationActivity from an image in HompageActivity after the same repeat-tap check as
 * the other listeners here, reusing the activity's own intent with its class swapped.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Patripage.Certification.CertificationActivity

class CertificationClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        // it must be an ImageView, or the cast throws ClassCastException.
        val lastClickTime = (it as ImageView).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            // The shared intent may still carry equity=true from the equity entry; the parent
            // entry opens the parent centre itself.
            mActivity.intent.setClass(
                mActivity,
                CertificationActivity::class.java
            )
            // Removing the flag before startActivity keeps the launched screen from seeing a stale
            // true.
            mActivity.intent.removeExtra("equity")
            mActivity.startActivity(mActivity.intent)
        }
    }

}
