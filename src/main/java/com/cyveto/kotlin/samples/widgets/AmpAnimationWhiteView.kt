/*
 * Draws one filled white rounded rectangle whose bounds come from a single inset value,
 * two_circle_distance, which a set of ValueAnimators changes over time. onSizeChanged builds the
 * animators, or on later size changes only resets their ranges, all in pixels of the current width
 * and height. Each update listener stores the inset and the startY flag and calls invalidate.
 * onDraw then turns the inset into a RectF, with the formula chosen by startY. start plays four
 * 200 ms steps that grow a point into a circle and then into a full-width pill, and dismiss plays
 * one step that collapses it. Completion listeners on both sets pass these moments on to an
 * AnimationButtonListener.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App

class AmpAnimationWhiteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //动画样式
    private val animationStyle = 1

    //背景颜色
    private val bg_color = -0x4382ad

    //按键上的文字
    private var buttonString: String

    //控件宽和高
    private var mWidth = 0
    private var mHeight = 0

    //画圆的画笔
    private var paint: Paint? = null

    //文字的画笔
    private var textPaint: TextPaint? = null
    private val duration = 1000
    private val textRect = Rect()

    //两个圆的圆心距离
    private var two_circle_distance = 0

    //默认距离
    private var default_two_circle_distance = 0

    //画布的animator
    private var animator_point_to_angle13: ValueAnimator? = null
    private var animator_point_to_angle08: ValueAnimator? = null
    private var animator_point_to_angle10: ValueAnimator? = null
    private var animator_angle_to_roundrect: ValueAnimator? = null
    private var animator_roundrect_to_point: ValueAnimator? = null
    /**
     * initAnimation fills this set with four animators played one after another, so a show lasts
     * about 800 ms; dismissAnimatorSet gets the single collapse animator.
     */
    private val showAnimatorSet = AnimatorSet()
    private val dismissAnimatorSet = AnimatorSet()
    /**
     * Chooses the rect formula in draw_oval_to_circle: true while the inset moves all four edges
     * (the circle phase), false while only left and right move and top and bottom stay height/12
     * in from the edges.
     */
    private var startY = true
    /**
     * The listener field starts null, so all three callbacks are skipped until this is called.
     */
    fun setAnimationButtonListener(listener: AnimationButtonListener) {
        this.animationButtonListener = listener
    }

    private var animationButtonListener: AnimationButtonListener? = null
    /**
     * Runs once from the init block; the set listeners attached here keep working even though the
     * sets get their animators later, in initAnimation.
     */
    private fun init() {
        initPaint()
        setOnClickListener(View.OnClickListener {

        })
        showAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Text drawn with textPaint stays transparent until the last show step has
                // finished; it then becomes fully opaque and the listener is told.
                textPaint!!.alpha = 255
                if (animationButtonListener != null) {
                    animationButtonListener!!.showText()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        dismissAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Hides the text before the first frame of the collapse and reports that to the
                // listener.
                textPaint!!.alpha = 0
                if (animationButtonListener != null) {
                    animationButtonListener!!.dismissText()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Fires only after the collapse animator has run to its end.
                if (animationButtonListener != null) {
                    animationButtonListener!!.animationFinish()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun initAnimation() {
        // All five animators are created together, so checking one tells whether this is a later
        // size change; in that case only their ranges are refreshed, keeping the update listeners
        // and set wiring from the first call.
        if (animator_point_to_angle13 != null) {
            animator_roundrect_to_point!!.setIntValues(mHeight / 2 - mWidth / 2, mHeight / 2)
            animator_point_to_angle13!!.setIntValues(mHeight / 2, 0)
            animator_point_to_angle08!!.setIntValues(0, mHeight / 8)
            animator_point_to_angle10!!.setIntValues(mHeight / 8, mHeight / 12)
            animator_angle_to_roundrect!!.setIntValues(mHeight / 12, mHeight / 2 - mWidth / 2)
            return
        }
        set_roundrect_to_point_animation()
        set_point_to_circle_animation13()
        set_point_to_circle_animation08()
        set_point_to_circle_animation10()
        set_circle_to_roundrect_animation()
        // With width 600 and height 200 the inset runs 100→0 (a zero-size rect growing into a 200
        // px circle), then 0→25, then 25→16, then 16→-200, where startY false gives a pill from x
        // 0 to 600 and y 16 to 184.
        showAnimatorSet.playSequentially(animator_point_to_angle13, animator_point_to_angle08, animator_point_to_angle10, animator_angle_to_roundrect)
        // For the same size, dismiss runs the inset from -200 to 100 with the top and bottom kept,
        // so the pill narrows until both sides meet at x 300.
        dismissAnimatorSet.play(animator_roundrect_to_point)
    }

    private fun set_point_to_circle_animation13() {
        animator_point_to_angle13 = ValueAnimator.ofInt(mHeight / 2, 0)
        if (animator_point_to_angle13 != null) {
            animator_point_to_angle13!!.setDuration(200)
        }
        if (animator_point_to_angle13 != null) {
            animator_point_to_angle13!!.addUpdateListener { animation: ValueAnimator ->
                startY = true
                // The cast holds because the animator was built with ofInt, so animatedValue is a
                // boxed Int.
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        }
    }

    private fun set_point_to_circle_animation08() {
        animator_point_to_angle08 = ValueAnimator.ofInt(0, mHeight / 8)
        if (animator_point_to_angle08 != null) {
            animator_point_to_angle08!!.setDuration(200)
        }
        if (animator_point_to_angle08 != null) {
            animator_point_to_angle08!!.addUpdateListener { animation: ValueAnimator ->
                startY = true
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        }
    }

    private fun set_point_to_circle_animation10() {
        animator_point_to_angle10 = ValueAnimator.ofInt(mHeight / 8, mHeight / 12)
        if (animator_point_to_angle10 != null) {
            animator_point_to_angle10!!.setDuration(200)
        }
        if (animator_point_to_angle10 != null) {
            animator_point_to_angle10!!.addUpdateListener { animation: ValueAnimator ->
                startY = true
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        }
    }

    /**
     * The start value height/12 equals where the previous step stops, and with startY false the
     * fixed top and bottom of height/12 match the circle's edges at that moment, so the shape
     * widens without a jump. The end value (height-width)/2 is negative when the view is wider
     * than tall, which pushes the sides out to x 0 and x width.
     */
    private fun set_circle_to_roundrect_animation() {
        animator_angle_to_roundrect = ValueAnimator.ofInt(mHeight / 12, mHeight / 2 - mWidth / 2)
        if (animator_angle_to_roundrect != null) {
            animator_angle_to_roundrect!!.setDuration(200)
        }
        if (animator_angle_to_roundrect != null) {
            animator_angle_to_roundrect!!.addUpdateListener { animation: ValueAnimator ->
                startY = false
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        }
    }

    /**
     * Used only by the dismiss set: it starts where the show ended and ends at height/2, where
     * left and right both equal width/2.
     */
    private fun set_roundrect_to_point_animation() {
        animator_roundrect_to_point = ValueAnimator.ofInt(mHeight / 2 - mWidth / 2, mHeight / 2)
        if (animator_roundrect_to_point != null) {
            animator_roundrect_to_point!!.setDuration(200)
        }
        if (animator_roundrect_to_point != null) {
            animator_roundrect_to_point!!.addUpdateListener { animation: ValueAnimator ->
                startY = false
                two_circle_distance = animation.animatedValue as Int
                invalidate()
            }
        }
    }

    private fun initPaint() {
        paint = Paint()
        paint!!.strokeWidth = 4f
        if (paint != null) {
            paint!!.style = Paint.Style.FILL
        }
        if (paint != null) {
            paint!!.isAntiAlias = true
        }
        if (paint != null) {
            paint!!.color = context.getColor(R.color.white)
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint!!.textSize = 100f
        if (textPaint != null) {
            textPaint!!.color = Color.WHITE
        }
        if (textPaint != null) {
            textPaint!!.textAlign = Paint.Align.CENTER
        }
        if (textPaint != null) {
            textPaint!!.isAntiAlias = true
        }
        if (textPaint != null) {
            textPaint!!.alpha = 0
        }
    }

    /**
     * Every size change recomputes the ranges, because every range is derived from the new width
     * and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        Log.i("TAG", "width:" + mWidth + ",height:" + mHeight)
        // Inset height/2 is the collapsed point state: left and right both become width/2 and top
        // and bottom both become height/2.
        two_circle_distance = h / 2
        default_two_circle_distance = (w - h) / 2
        initAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        draw_oval_to_circle(canvas)
    }

    private val rectf = RectF()
    /**
     * Both branches share left and right, measured inward from an h×h square centered
     * horizontally, so inset 0 draws that square and a negative inset extends past it. In both
     * branches the corner radius is half the view height.
     */
    private fun draw_oval_to_circle(canvas: Canvas) {
        //画布的样式
        if (startY) {
            rectf.left = (mWidth / 2 - mHeight / 2 + two_circle_distance).toFloat()
            rectf.right = (mWidth / 2 + mHeight / 2 - two_circle_distance).toFloat()
            rectf.top = two_circle_distance.toFloat()
            rectf.bottom = (mHeight - two_circle_distance).toFloat()
        } else {
            rectf.left = (mWidth / 2 - mHeight / 2 + two_circle_distance).toFloat()
            rectf.right = (mWidth / 2 + mHeight / 2 - two_circle_distance).toFloat()
            rectf.top = (mHeight / 12).toFloat()
            rectf.bottom = (mHeight - mHeight / 12).toFloat()
        }
        canvas.drawRoundRect(rectf, mHeight / 2f, mHeight / 2f, paint!!)
    }

    /**
     * Wraps buttonString to the view width minus 100 px when App.isPad is true, or minus 50 px
     * otherwise. It then centers the block vertically using one font-metrics line height times the
     * line count: height 200, line height 40 and 2 lines give y 60. The canvas is then moved to
     * the horizontal center.
     */
    private fun drawText(canvas: Canvas) {
        //文字的样式
        textRect.left = 0
        textRect.top = 0
        textRect.right = mWidth
        textRect.bottom = mHeight
        val fontMetrics = textPaint!!.fontMetricsInt
        val staticLayout = StaticLayout(
            buttonString,
            textPaint,
            if (App.isPad) mWidth - 100 else mWidth - 50,
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0f,
            true
        )
        val yPosition = (mHeight - (fontMetrics.bottom - fontMetrics.top) * staticLayout.lineCount) / 2.0
        Log.i("TAG", "自动" + staticLayout.lineCount + " 行")
        canvas.translate(textRect.centerX().toFloat(), yPosition.toFloat())
        staticLayout.draw(canvas)
    }

    /**
     * The set holds no animators until onSizeChanged has called initAnimation.
     */
    fun start() {
        showAnimatorSet.start()
    }

    fun dismiss() {
        dismissAnimatorSet.start()
    }

    /**
     * Jumps straight to the collapsed point with hidden text and calls no listener method.
     */
    fun reset() {
        startY = true
        two_circle_distance = mHeight / 2
        textPaint!!.alpha = 0
        invalidate()
    }

    /**
     * showText is called when the show set ends, dismissText when the dismiss set starts, and
     * animationFinish when the dismiss set ends.
     */
    interface AnimationButtonListener {
        fun showText()
        fun dismissText()
        fun animationFinish()
    }

    /**
     * Instantiates a new Amp animation white view.
     */
    init {

        // 按键上的字
        buttonString = ""
        // This init block is declared after every property, so the AnimatorSets, paints and rectf
        // are already initialized when init() uses them.
        init()
    }
}
