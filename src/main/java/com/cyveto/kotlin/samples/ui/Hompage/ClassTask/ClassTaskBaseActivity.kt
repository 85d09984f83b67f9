/*
 * Adds a tap effect to subclass screens. On each touch-down on the layout a subclass supplies, it
 * creates a Lottie view, centres it on the touch point, plays it once and removes it when it ends.
 * Subclasses opt in by overriding classTaskBaseLayout; the default null sets up no listener.
 */
package com.cyveto.kotlin.samples.ui.Hompage.ClassTask

import android.animation.Animator
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.samples.app.BaseActivity

abstract class ClassTaskBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips setup when the subclass keeps the null default.
        if (classTaskBaseLayout() != null) {
            classTaskBaseLayout()?.apply {
                // Only ACTION_DOWN is handled; returning false leaves the event unconsumed, so the
                // layout's own touch handling still runs.
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        //初始化一个动画
                        val effectView = LottieAnimationView(this@ClassTaskBaseActivity)
                        effectView.setAnimation("com_com_ani_none.json")
                        // Playing once lets onAnimationEnd fire and remove the view, so taps don't
                        // pile up views.
                        effectView.loop(false)
                        //监听动画执行情况
                        effectView.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {

                            }

                            override fun onAnimationEnd(p0: Animator) {
                                //动画结束后移除掉
                                removeView(effectView)
                                Log.i("MyTag", "动画结束")

                            }

                            override fun onAnimationCancel(p0: Animator) {

                            }

                            override fun onAnimationRepeat(p0: Animator) {

                            }

                        })
                        //设置大小位置
                        val params = RelativeLayout.LayoutParams(200, 200)
                        //定位到点击的位置
                        params.leftMargin = event.x.toInt() - (200 / 2)
                        // Subtracting half the 200-pixel size centres the effect: a tap at (300,
                        // 500) gives margins 200 and 400.
                        params.topMargin = event.y.toInt() - (200 / 2)
                        effectView.layoutParams = params
                        //将其添加到根布局上
                        addView(effectView)
                        effectView.playAnimation()

                        Log.i("MyTag", "点击事件2")
                    }
                    false
                }
            }
        }
    }


    /**
     * Returning null turns the tap effect off.
     */
    open fun classTaskBaseLayout(): ViewGroup? {
        return null
    }

}
