/*
 * Launches PkcHomeActivity like PkcHomeClickListener, but from a Lottie animation view, with the
 * same repeat-tap check and shared intent.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcHomeActivity

class PkcHomeLottieClickListener (private val it: View, private val interval: Long,private val mActivity:HompageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        //重复点击时间间隔
        val currentClickTime = System.currentTimeMillis()
        // it must be a LottieAnimationView, or the cast throws ClassCastException.
        val lastClickTime = (it as LottieAnimationView).getLastClickTime()
        val flag = currentClickTime - lastClickTime > interval || it is Checkable
        if (flag) {
            it.setLastClickTime(currentClickTime)
            // Extras already on the activity's intent carry over to PkcHomeActivity.
            mActivity.intent=mActivity.intent.setClass(
                mActivity,
                PkcHomeActivity::class.java
            )
            mActivity.startActivity(mActivity.intent)
        }
    }

}
