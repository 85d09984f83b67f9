/*
 * Plays a three-stage animation on a single image (drop in, hold, drop out) and reports when it
 * ends. The Context-only constructor inflates the layout and builds the three TranslateAnimations
 * once. playAnimation starts the first stage, each stage's end listener starts the next, and the
 * last one invokes the callback set through setOnFinishClick. The distances are fixed from the
 * screen height at the moment the animations are built.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.R

class ClgTimeUpView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Drop distance, equal to half the screen height; set by setAnimationData.
     */
    var start = 0f
    /**
     * Exit distance, equal to the full screen height; set by setAnimationData.
     */
    var end = 0f

    /**
     * Read only when the last stage ends, so it can be set or replaced at any time before then. If
     * it is never set, the sequence simply ends with no callback.
     */
    private var onFinishClick : (() -> Unit)? = null

    /**
     * Only this constructor inflates the layout and builds the animations; the other two
     * constructors do neither.
     */
    constructor(context: Context) : this(context, null,0){
        init(context)
    }

    constructor(context: Context?,attrs: AttributeSet?) : this(context, attrs,0)
    private fun init(context: Context){
        LayoutInflater.from(context).inflate(R.layout.view_clg_time_up, this, true)
        setAnimationData()
    }

    fun setPic(pic: Int){
        findViewById<ImageView>(R.id.imv_times_up).setImageResource(pic)
    }

    /**
     * Starts only the first stage; the later stages follow through the listeners chained in
     * setAnimationData.
     */
    fun playAnimation(){
        findViewById<ImageView>(R.id.imv_times_up)?.startAnimation(animation)
    }

    fun setOnFinishClick(click : () -> Unit){
        onFinishClick = click
    }


    // getter renamed to avoid clashing with View.getAnimation()
    @get:JvmName("getAnimation_2")
    var animation: TranslateAnimation? = null
    var animation2: TranslateAnimation? = null
    var animation3: TranslateAnimation? = null
    fun setAnimationData(){

        // With a screen height of 1920 pixels, start is 960 and end is 1920. The image enters from
        // 960 pixels above its place and leaves by moving 1920 pixels downward.
        start = ScreenUtils.getScreenHeight().toFloat()/2
        end = ScreenUtils.getScreenHeight().toFloat()
        animation = TranslateAnimation(0f,0f,-start,0f).apply {
            duration = 200
            repeatCount = 0
            // Keeps the image at its landed position after the 200 ms drop, until the next stage
            // takes over.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<ImageView>(R.id.imv_times_up).startAnimation(animation2)
                }

                override fun onAnimationStart(animation: Animation?) {

                }

            })
        }
        // A zero-distance translation that acts as a 2.5-second hold. fillAfter is false, and the
        // exit stage starts from the same resting position when this one ends.
        animation2 = TranslateAnimation(0f,0f,0f,0f).apply {
            duration = 2500
            repeatCount = 0
            fillAfter = false
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<ImageView>(R.id.imv_times_up).startAnimation(animation3)
                }

                override fun onAnimationStart(animation: Animation?) {

                }

            })
        }

        animation3 = TranslateAnimation(0f,0f,0f,end).apply {
            duration = 200
            repeatCount = 0
            // Keeps the image off screen after the exit; a finished animation without fillAfter
            // would snap the view back to its layout position.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    onFinishClick?.invoke()
                }

                override fun onAnimationStart(animation: Animation?) {

                }

            })
        }

    }

}
