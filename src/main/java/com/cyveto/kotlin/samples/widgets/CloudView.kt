/*
 * Drifts three cloud images across the view without end. The two-argument constructor, which is
 * used for XML inflation, inflates the layout and starts one horizontal TranslateAnimation per
 * cloud. The other constructors inflate nothing and start no animation. Each animation repeats
 * forever, restarting from its start point, and uses a linear interpolator so the speed stays
 * constant.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.cyveto.kotlin.samples.R

class CloudView : RelativeLayout {
    private val TAG = "CloudView"
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init(context: Context?, attrs: AttributeSet?){
        LayoutInflater.from(context).inflate(R.layout.view_cloud, this, true)
        // X values are fractions of the parent width, and Y stays at zero. Cloud 1 moves from 0 to
        // 1.7 widths, cloud 2 from -0.5 to 1.2, and cloud 3 from -0.7 to 1.0. Each therefore
        // covers 1.7 widths in 32 seconds at the same speed; they differ only in their starting
        // offsets.
        val cloud1 = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.7f,
                Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f)
        cloud1.duration = 32000
        // -1 is the value of Animation.INFINITE, so the animation never ends on its own.
        cloud1.repeatCount = -1
        cloud1.repeatMode = Animation.RESTART
        cloud1.interpolator= AnimationUtils.loadInterpolator(context, android.R.anim.linear_interpolator);
        findViewById<ImageView>(R.id.iv_cloud1).startAnimation(cloud1)
        val cloud2 = TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.5f,
                Animation.RELATIVE_TO_PARENT, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f)
        cloud2.duration = 32000
        cloud2.repeatCount = -1
        cloud2.repeatMode = Animation.RESTART
        cloud2.interpolator= AnimationUtils.loadInterpolator(context, android.R.anim.linear_interpolator);
        findViewById<ImageView>(R.id.iv_cloud2).startAnimation(cloud2)
        val cloud3 = TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.7f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f)
        cloud3.duration = 32000
        cloud3.repeatCount = -1
        cloud3.repeatMode = Animation.RESTART
        cloud3.interpolator= AnimationUtils.loadInterpolator(context, android.R.anim.linear_interpolator);
        findViewById<ImageView>(R.id.iv_cloud3).startAnimation(cloud3)

    }

}
