/*
 * Drives one tappable cloud. A tap on iv_cloud hides the cloud and its point marker, plays a raw
 * sound and runs a Lottie animation in the cloud's place. The end of that animation reports back
 * through OnItemClickListener, so the caller gets two signals in order: onClickFirst at the tap
 * and onClick once the animation has finished. setImg supplies the cloud image and showIvPoint
 * reveals the point marker.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

class TrainCloudItem : RelativeLayout {
    private val TAG = "TrainCloudItem"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var list = mutableListOf<AmpPointpicStepsBean.ListBean.MediasBean>()
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.item_train_cloud, this, true)

        findViewById<LottieAnimationView>(R.id.lottie_cloud).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // onClick fires here rather than at the tap, so the listener only hears of it after
            // the animation ends. The animation view is hidden before that call.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_cloud).visibility = View.GONE
                onItemClickListener?.onClick()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        findViewById<ImageView>(R.id.iv_cloud).setSingleClickListener {
            onItemClickListener?.onClickFirst()
            MediaPlayerHelper.getInstance(context).playRaw(R.raw.com_com_se_xiaohuoche_cloud)
            // INVISIBLE rather than GONE keeps the cloud's space, so the layout does not shift
            // while the animation plays there. Nothing in this class makes the cloud visible
            // again.
            findViewById<ImageView>(R.id.iv_point).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_cloud).visibility = View.INVISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_cloud).visibility =
                View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_cloud).playAnimation()
        }

    }

    /**
     * data is a drawable resource id; an unknown id makes getDrawable throw
     * Resources.NotFoundException.
     */
    fun setImg(data: Int) {
        val d = ResourcesCompat.getDrawable(resources, data, null)
        findViewById<ImageView>(R.id.iv_cloud).setImageDrawable(
            d
        )
    }

    /**
     * onClickFirst arrives at the tap and onClick after the animation; with no listener set, both
     * are dropped.
     */
    interface OnItemClickListener {
        fun onClick()
        fun onClickFirst()
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun showIvPoint() {
        findViewById<ImageView>(R.id.iv_point).visibility = View.VISIBLE
    }
}
