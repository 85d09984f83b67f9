/*
 * Plays looping decorative animations over the view_meteor layout as soon as it is inflated: three
 * meteor images slide diagonally and three star images fade in and out. setLiuxingAnimation builds
 * each animation and starts it on its image by id, reusing one variable for the successive
 * animations.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cyveto.kotlin.samples.R

// 流星划过与星星闪烁的动画视图
class MeteorView : RelativeLayout {
    private val TAG = "MeteorView"
    /**
     * Base meteor duration in milliseconds; the three meteors use 8000 minus 3000, 8000, and 8000
     * minus 2000, that is 5000, 8000 and 6000 ms, so their loops drift out of step.
     */
    private var animation_time: Long = 8000


    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(getContext(), attrs)
    }
    constructor(context: Context):super(context) {
        init(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
       LayoutInflater.from(context).inflate(R.layout.view_meteor, this, true)
        // Animations start at inflation, so every constructor runs them.
        setLiuxingAnimation()

    }

    fun setLiuxingAnimation() {
        var animation1: Animation
        // Starts one own width to the right of and one own height above the image's laid-out
        // position, and ends half the parent width left and half the parent height down, so it
        // crosses from upper right toward lower left.
        animation1 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_PARENT, -0.5f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_PARENT, 0.5f
        )
        animation1.duration = animation_time - 3000 // 动画持续时间
        animation1.repeatCount = Animation.INFINITE // 动画的反复次数
        animation1.repeatMode = Animation.RESTART
        // The accelerate interpolator makes each meteor speed up along its path, and RESTART jumps
        // it back to the start on every loop.
        animation1.setInterpolator(getContext(), android.R.anim.accelerate_interpolator)
        findViewById<ImageView>(R.id.imv_liuxing_1).startAnimation(animation1)
        // Same start as the first meteor but ends farther left and a full parent height down, a
        // longer and steeper path run over the full 8000 ms.
        animation1 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_PARENT,
            -0.75f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            1f
        )
        animation1.duration = animation_time // 动画持续时间
        animation1.repeatCount = Animation.INFINITE // 动画的反复次数
        animation1.repeatMode = Animation.RESTART
        animation1.setInterpolator(getContext(), android.R.anim.accelerate_interpolator)
        findViewById<ImageView>(R.id.imv_liuxing_2).startAnimation(animation1)
        animation1 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_PARENT,
            -0.5f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            1f
        )
        animation1.duration = animation_time - 2000 // 动画持续时间
        animation1.repeatCount = Animation.INFINITE // 动画的反复次数
        animation1.repeatMode = Animation.RESTART
        animation1.setInterpolator(getContext(), android.R.anim.accelerate_interpolator)
        findViewById<ImageView>(R.id.imv_liuxing_3).startAnimation(animation1)
        // One AlphaAnimation object is shared by all three stars, so they blink together: opacity
        // goes from 0.2 to 1.0 in 1000 ms and REVERSE brings it back, a full cycle of 2000 ms.
        animation1 = AlphaAnimation(0.2f, 1.0f)
        animation1.duration = 1000 // 动画持续时间
        animation1.repeatCount = Animation.INFINITE // 动画的反复次数
        animation1.repeatMode = Animation.REVERSE
        findViewById<ImageView>(R.id.imv_star_1).startAnimation(animation1)
        findViewById<ImageView>(R.id.imv_star_2).startAnimation(animation1)
        findViewById<ImageView>(R.id.imv_star_3).startAnimation(animation1)
    }


}
