/*
 * Flips the card from its info side back to the front, the reverse of the info branch in
 * CardOpenClickListener. It acts only when isPlay is false and isShowInfo is true, so taps on the
 * front or during an animation do nothing.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class FlipClickListener(val clickedView: View, val time: Long, private val activity: MedalCardInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //距上次点击超过time才响应，防止快速重复点击
        val currentTime = System.currentTimeMillis()

        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            (clickedView as ImageView).apply {
                if (!activity.isPlay) {
                    if (activity.isShowInfo) {
                        // isPlay blocks further flips during the animation, and isShowInfo false
                        // sends the next CardOpenClickListener tap down its front-side paths.
                        activity.isPlay = true
                        activity.isShowInfo = false
                        activity.rightSet?.start()
                        activity.cancelDelayedOperation()
                        activity.findViewById<ConstraintLayout>(R.id.cl_content).startAnimation(activity.rightInfoAnimator)
                        activity.mediaPlayer?.setRawPath(R.raw.mgb_com_se_fan)

                    }
                }
            }
        }
    }
}
