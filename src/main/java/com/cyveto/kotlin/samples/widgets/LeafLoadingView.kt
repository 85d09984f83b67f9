/*
 * Hosts three leaf images that sweep over the screen as a loading transition, with layout and size
 * ratios chosen by App.isPad(). init inflates the layout into this RelativeLayout and sizes each
 * leaf from the screen; showLeaf and dismissLeaf each fade ll_leaf, play a sound and move all
 * three leaves through BezierUtil with one duration. Only iv_leaf0's move carries a listener, so
 * the caller's callback fires when that leaf ends, without waiting on the others.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.BezierUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

/**
 * 树叶Loading动画
 */
class LeafLoadingView : RelativeLayout {

    private val TAG = "LeafLoadingView"

    constructor(context: Context) : super(context) {
        init(context, null)
    }
    /**
     * Every constructor inflates the layout, so the findViewById calls in showLeaf and
     * dismissLeaf find the leaves.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * context is nullable here, so init gets the non-null one the superclass stored, through
     * getContext().
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(getContext(), attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.view_leaf_loading else R.layout.view_leaf_loading_phone, this, true)
        // Each edited layoutParams is assigned back so the view lays out again with the new size.
        // Multiplying before dividing truncates once: a phone screen height of 1000 gives 1000 *
        // 1227 / 1125 = 1090.
        var layoutParams = findViewById<ImageView>(R.id.iv_leaf0).layoutParams
        if (App.isPad()) {
            layoutParams.width = ScreenUtils.getAppScreenHeight() * 1791 / 2304
        } else {
            layoutParams.width = ScreenUtils.getAppScreenHeight() * 1227 / 1125
        }
        findViewById<ImageView>(R.id.iv_leaf0).layoutParams = layoutParams
        // iv_leaf1 is 70% of screen width wide and its height follows that width: width 1000 gives
        // 700 wide and 700 * 1296 / 2178 = 416 high on a pad, or 700 * 1125 / 1551 = 507 on a
        // phone.
        layoutParams = findViewById<ImageView>(R.id.iv_leaf1).layoutParams
        if (App.isPad()) {
            layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.7).toInt()
            layoutParams.height = (ScreenUtils.getAppScreenWidth() * 0.7).toInt() * 1296 / 2178
        } else {
            layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.7).toInt()
            layoutParams.height = (ScreenUtils.getAppScreenWidth() * 0.7).toInt() * 1125 / 1551
        }
        findViewById<ImageView>(R.id.iv_leaf1).layoutParams = layoutParams
        // Only iv_leaf2's height is set; its width stays as the layout gives it.
        layoutParams = findViewById<ImageView>(R.id.iv_leaf2).layoutParams
        if (App.isPad()) {
            layoutParams.height = ScreenUtils.getAppScreenWidth() * 1419 / 3072
        } else {
            layoutParams.height = ScreenUtils.getAppScreenWidth() * 792 / 2436
        }
        findViewById<ImageView>(R.id.iv_leaf2).layoutParams = layoutParams
    }

    /**
     * 显示
     */
    fun showLeaf(onAnimationEnd: () -> Unit, duration: Int) {
        val alpha = AnimationUtils.loadAnimation(getContext(), R.anim.ani_alpha_0_to_1)
        // Each move is posted to its leaf so it runs after layout, when width and height hold
        // measured values instead of 0; the fade and sound start in this same posted block.
        findViewById<ImageView>(R.id.iv_leaf0).post {
            findViewById<LinearLayout>(R.id.ll_leaf).startAnimation(alpha)
            MediaPlayerHelper.getInstance(getContext()).playRaw(R.raw.com_com_se_loading_sasa)
            BezierUtil.move(
                findViewById(R.id.iv_leaf0), ScreenUtils.getAppScreenWidth().toFloat(), -findViewById<ImageView>(R.id.iv_leaf0).width.toFloat(),
                0f, 0f, duration,
                object : AnimatorListenerAdapter() {
                    // onAnimationEnd.invoke() calls the lambda passed to showLeaf, not this
                    // override, once iv_leaf0's move ends.
                    override fun onAnimationEnd(animator: Animator) {
                        super.onAnimationEnd(animator)
                        onAnimationEnd.invoke()
                    }
                })
        }
        findViewById<ImageView>(R.id.iv_leaf1)
            .post {
                BezierUtil.move(
                    findViewById(R.id.iv_leaf1),
                    -findViewById<ImageView>(R.id.iv_leaf1).width.toFloat(),
                    findViewById<ImageView>(R.id.iv_leaf1).width.toFloat(),
                    ScreenUtils.getAppScreenHeight().toFloat(),
                    -findViewById<ImageView>(R.id.iv_leaf1).height.toFloat(), duration
                )
            }
        findViewById<ImageView>(R.id.iv_leaf2)
            .post {
                BezierUtil.move(
                    findViewById(R.id.iv_leaf2),
                    0f,
                    0f,
                    -findViewById<ImageView>(R.id.iv_leaf2).height.toFloat(),
                    findViewById<ImageView>(R.id.iv_leaf2).height.toFloat(), duration
                )
            }
    }

    /**
     * 消失
     */
    fun dismissLeaf(onAnimationEnd: () -> Unit, duration: Int) {
        // Same structure as showLeaf with the 1-to-0 fade; iv_leaf0 gets the screen width minus
        // its own width where showLeaf passes the full screen width.
        val alpha = AnimationUtils.loadAnimation(getContext(), R.anim.ani_alpha_1_to_0)
        findViewById<ImageView>(R.id.iv_leaf0).post {
            findViewById<LinearLayout>(R.id.ll_leaf).startAnimation(alpha)
            MediaPlayerHelper.getInstance(getContext()).playRaw(R.raw.com_com_se_loading_sasa)
            BezierUtil.move(
                findViewById(R.id.iv_leaf0), (ScreenUtils.getAppScreenWidth() - findViewById<ImageView>(R.id.iv_leaf0).width).toFloat(),
                findViewById<ImageView>(R.id.iv_leaf0).width.toFloat(),
                0f, 0f, duration,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        super.onAnimationEnd(animator)
                        onAnimationEnd.invoke()
                    }
                })
        }
        findViewById<ImageView>(R.id.iv_leaf1)
            .post {
                BezierUtil.move(
                    findViewById(R.id.iv_leaf1),
                    0f,
                    -findViewById<ImageView>(R.id.iv_leaf1).width.toFloat(),
                    (ScreenUtils.getAppScreenHeight() - findViewById<ImageView>(R.id.iv_leaf1).height).toFloat(),
                    findViewById<ImageView>(R.id.iv_leaf1).height.toFloat(), duration
                )
            }
        findViewById<ImageView>(R.id.iv_leaf2)
            .post {
                BezierUtil.move(
                    findViewById(R.id.iv_leaf2),
                    0f,
                    0f,
                    0f,
                    -findViewById<ImageView>(R.id.iv_leaf2).height.toFloat(), duration
                )
            }
    }

}
