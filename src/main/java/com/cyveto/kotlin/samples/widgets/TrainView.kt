/*
 * A custom RelativeLayout that draws a train: a head animation and up to four body cars, each car
 * opening an answer for the bean it holds. init inflates view_train and wires the clicks, which go
 * to the registered OnItemClickListener. Callers pick how many cars show with setSize, fill their
 * images with setTrainBodyImage, and move rl_train on screen with showTrain and dismissTrain. The
 * lottie_train_wq animation is switched on when dismissTrain starts and off when showTrain ends.
 * getTrainSize reports the last count set by setSize.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.utils.BezierUtil

class TrainView : RelativeLayout {
    private val TAG = "TrainView"
    /**
     * Receives car taps and head taps. It stays null until setOnItemClickListener is called, and
     * while null, taps only change view visibility.
     */
    private var onItemClickListener: OnItemClickListener? = null

    constructor(context: Context) : super(context)

    /**
     * Inflates view_train into this layout and attaches every click handler by calling init.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context, attributeSet)
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)

    private fun init(context: Context, attributeSet: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_train, this, true)
        // Tapping the head swaps the plain head animation for the lottie_train_head_zs one and
        // tells the listener. dismissZs reverses the swap.
        findViewById<LottieAnimationView>(R.id.lottie_train_head).setOnClickListener {
            findViewById<LottieAnimationView>(R.id.lottie_train_head_zs).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottie_train_head).visibility = View.GONE
            onItemClickListener?.onShowZs()
        }
        findViewById<TrainBodyView>(R.id.train_body_1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                // Taps closer than 1000 ms to the last accepted tap are dropped, unless the view
                // is Checkable. A dropped tap does not update lastClickTime. For example, taps at
                // t=0, 800 and 1200 ms give: accepted, dropped (800 ≤ 1000), accepted (1200 >
                // 1000).
                val currentTime = System.currentTimeMillis()
                // checkable的view不受点击间隔限制
                if (currentTime - view.lastClickTime <= 1000L && view !is Checkable) {
                    return
                }
                view.lastClickTime = currentTime
                // Passes the bean the car holds, which may be null, along with the car's 1-based
                // position.
                onItemClickListener?.onShowAnswer(
                    findViewById<TrainBodyView>(R.id.train_body_1).bean,
                    1
                )
            }
        })
        findViewById<TrainBodyView>(R.id.train_body_2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // checkable的view不受点击间隔限制
                if (currentTime - view.lastClickTime <= 1000L && view !is Checkable) {
                    return
                }
                view.lastClickTime = currentTime
                onItemClickListener?.onShowAnswer(
                    findViewById<TrainBodyView>(R.id.train_body_2).bean,
                    2
                )
            }
        })
        findViewById<TrainBodyView>(R.id.train_body_3).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // checkable的view不受点击间隔限制
                if (currentTime - view.lastClickTime <= 1000L && view !is Checkable) {
                    return
                }
                view.lastClickTime = currentTime
                onItemClickListener?.onShowAnswer(
                    findViewById<TrainBodyView>(R.id.train_body_3).bean,
                    3
                )
            }
        })
        findViewById<TrainBodyView>(R.id.train_body_4).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // checkable的view不受点击间隔限制
                if (currentTime - view.lastClickTime <= 1000L && view !is Checkable) {
                    return
                }
                view.lastClickTime = currentTime
                onItemClickListener?.onShowAnswer(
                    findViewById<TrainBodyView>(R.id.train_body_4).bean,
                    4
                )
            }
        })
    }

    /**
     * Undoes the head tap: hides the zs animation and shows the plain head again.
     */
    fun dismissZs() {
        findViewById<LottieAnimationView>(R.id.lottie_train_head_zs).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_train_head).visibility = View.VISIBLE
    }

    /**
     * The car count chosen by the last setSize call that matched a branch. It starts at 0.
     */
    private var trainSize: Int = 0

    fun getTrainSize(): Int = trainSize

    /**
     * Makes cars 1 to min(size, 4) visible and records that count. This method never hides a car,
     * so a car shown by an earlier, larger call stays visible. A size of 0 or less changes
     * nothing. For example, setSize(7) shows all four cars and sets trainSize to 4.
     */
    fun setSize(size: Int) {
        Log.i("TAG", "列表长度：" + size)
        if (size == 1) {
            findViewById<TrainBodyView>(R.id.train_body_1).visibility = View.VISIBLE
            trainSize = 1
        }
        if (size == 2) {
            findViewById<TrainBodyView>(R.id.train_body_1).visibility = View.VISIBLE
            findViewById<TrainBodyView>(R.id.train_body_2).visibility = View.VISIBLE
            trainSize = 2
        }
        if (size == 3) {
            findViewById<TrainBodyView>(R.id.train_body_1).visibility = View.VISIBLE
            findViewById<TrainBodyView>(R.id.train_body_2).visibility = View.VISIBLE
            findViewById<TrainBodyView>(R.id.train_body_3).visibility = View.VISIBLE
            trainSize = 3
        }
        if (size >= 4) {
            findViewById<TrainBodyView>(R.id.train_body_1).visibility = View.VISIBLE
            findViewById<TrainBodyView>(R.id.train_body_2).visibility = View.VISIBLE
            findViewById<TrainBodyView>(R.id.train_body_3).visibility = View.VISIBLE
            findViewById<TrainBodyView>(R.id.train_body_4).visibility = View.VISIBLE
            trainSize = 4
        }
    }

    /**
     *火车运动
     */
    fun showTrain(onAnimationEnd: () -> Unit, duration: Int) {
        // Posting waits until rl_train has been laid out, so its width and height are real values
        // and not 0.
        findViewById<RelativeLayout>(R.id.rl_train).post {
            // For a 300×200 train on a 1080×1920 screen, the values passed are: -300, then 540 -
            // 150 + 300 = 690, then 1920 - 200 = 1720, then 0. The first value puts the train just
            // off the left edge.
            BezierUtil.move(
                findViewById(R.id.rl_train),
                -findViewById<RelativeLayout>(R.id.rl_train).width.toFloat(),
                (ScreenUtils.getAppScreenWidth() / 2 - findViewById<RelativeLayout>(R.id.rl_train).width / 2).toFloat() + findViewById<RelativeLayout>(
                    R.id.rl_train
                ).width,
                (ScreenUtils.getScreenHeight() - findViewById<RelativeLayout>(R.id.rl_train).height).toFloat(),
                0F,
                duration,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onAnimationEnd.invoke()
                        // Hides lottie_train_wq only after the caller's callback has run.
                        findViewById<LottieAnimationView>(R.id.lottie_train_wq).visibility =
                            View.GONE
                    }
                })
        }
    }

    /**
     * 火车消失
     */
    fun dismissTrain(onAnimationEnd: () -> Unit, duration: Int) {
        // lottie_train_wq is shown before the move starts, and showTrain hides it again when its
        // own move finishes.
        findViewById<LottieAnimationView>(R.id.lottie_train_wq).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_train).post {
            // This method uses getScreenWidth where showTrain uses getAppScreenWidth. For a 300 px
            // train on a 1080 px screen, the first two values are (1080 - 300) / 2 = 390 and 1080
            // - 390 = 690.
            BezierUtil.move(
                findViewById(R.id.rl_train),
                ((ScreenUtils.getScreenWidth() - findViewById<RelativeLayout>(R.id.rl_train).width) / 2).toFloat(),
                (ScreenUtils.getScreenWidth() -
                        (ScreenUtils.getScreenWidth() - findViewById<RelativeLayout>(R.id.rl_train).width) / 2).toFloat(),
                (ScreenUtils.getScreenHeight() - findViewById<RelativeLayout>(R.id.rl_train).height).toFloat(),
                0F, duration,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onAnimationEnd.invoke()
                    }
                })
        }
    }

    /**
     * Index 1 to 3 selects that car. Any other value, including 0 or a negative number, falls back
     * to car 4.
     */
    fun getTrainBody(index: Int): View {
        return when (index) {
            1 -> {
                findViewById<TrainBodyView>(R.id.train_body_1)
            }
            2 -> {
                findViewById<TrainBodyView>(R.id.train_body_2)
            }
            3 -> {
                findViewById<TrainBodyView>(R.id.train_body_3)
            }
            else -> {
                findViewById<TrainBodyView>(R.id.train_body_4)
            }
        }
    }

    /**
     * Uses the same index mapping as getTrainBody, so an out-of-range index writes to car 4.
     */
    fun setTrainBodyImage(index: Int, bean: AmpPointpicStepsBean.ListBean.MediasBean?) {
        when (index) {
            1 -> {
                findViewById<TrainBodyView>(R.id.train_body_1).setImg(bean)
            }
            2 -> {
                findViewById<TrainBodyView>(R.id.train_body_2).setImg(bean)
            }
            3 -> {
                findViewById<TrainBodyView>(R.id.train_body_3).setImg(bean)
            }
            else -> {
                findViewById<TrainBodyView>(R.id.train_body_4).setImg(bean)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onShowAnswer(bean: AmpPointpicStepsBean.ListBean.MediasBean?, position: Int)
        fun onShowZs()
    }

}
