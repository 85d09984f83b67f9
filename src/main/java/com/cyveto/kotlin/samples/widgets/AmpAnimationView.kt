/*
 * Draws a single filled rounded rectangle that grows from a dot in the centre into a circle,
 * pulses, then stretches into a full-width pill, and can later shrink back to the centre. Every
 * frame is drawn from two pieces of state: two_circle_distance as an inset and startY as a mode
 * flag. The value animators write both before calling invalidate. The animators are built from the
 * view size in onSizeChanged, so start and dismiss only have frames to play after a layout pass.
 * Listeners on the two animator sets show or hide the text paint and report each stage to an
 * AnimationButtonListener.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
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

public class AmpAnimationView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    private var paint: Paint? = null
    private var textPaint: TextPaint? = null
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Inset in pixels used by draw_oval_to_circle. Half the height collapses the shape to a point,
     * zero gives a circle as tall as the view, and negative values widen the pill past that
     * circle.
     */
    private var two_circle_distance: Int = 0
    private var default_two_circle_distance: Int = 0

    private val k = 1
    private val bg_color = 0xffBC7D53.toInt()
    private var buttonString = "" //按钮文字

    private var animator_point_to_angle13: ValueAnimator? = null
    private var animator_point_to_angle08: ValueAnimator? = null
    private var animator_point_to_angle10: ValueAnimator? = null
    private var animator_angle_to_roundrect: ValueAnimator? = null
    private var animator_roundrect_to_point: ValueAnimator? = null

    private val duration = 1000
    private val textRect = Rect()
    private val showAnimatorSet = AnimatorSet()
    private val dismissAnimatorSet = AnimatorSet()

    /**
     * Selects the drawing mode. True insets all four sides equally for the circle stages; false
     * keeps the top and bottom fixed and moves only the left and right edges.
     */
    private var startY = true

    private val rectf = RectF()
    private var animationButtonListener: AnimationButtonListener? = null

    /**
     * Callbacks come from the animator set listeners: showText when the show sequence ends,
     * dismissText when dismissal starts, and animationFinish when dismissal ends.
     */
    interface AnimationButtonListener {
        fun showText()
        fun dismissText()
        fun animationFinish()
    }

    fun setAnimationButtonListener(listener: AnimationButtonListener) {
        this.animationButtonListener = listener
    }

    init {
        initPaint()
        setOnClickListener {
        }
        showAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Text becomes fully opaque only once the whole show sequence has finished.
                textPaint!!.alpha = 255
                animationButtonListener?.showText()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        dismissAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                animationButtonListener?.animationFinish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Clears the text at the start of dismissal, before the shape begins to shrink.
                textPaint!!.alpha = 0
                animationButtonListener?.dismissText()
            }

        })
    }

    private fun initAnimation() {
        // Animators from an earlier size stay in the sets, so they are muted before new ones are built.
        animator_roundrect_to_point?.removeAllUpdateListeners()
        animator_point_to_angle13?.removeAllUpdateListeners()
        animator_point_to_angle08?.removeAllUpdateListeners()
        animator_point_to_angle10?.removeAllUpdateListeners()
        animator_angle_to_roundrect?.removeAllUpdateListeners()
        set_roundrect_to_point_animation()
        set_point_to_circle_animation13()
        set_point_to_circle_animation08()
        set_point_to_circle_animation10()
        set_circle_to_roundrect_animation()
        // Order is 13 then 08 then 10 then angle_to_roundrect, each starting when the previous one
        // ends. The show sequence lasts four steps of 200 ms, so 800 ms.
        showAnimatorSet.playSequentially(animator_point_to_angle13, animator_point_to_angle08, animator_point_to_angle10, animator_angle_to_roundrect)
        dismissAnimatorSet.play(animator_roundrect_to_point)
    }

    private fun set_point_to_circle_animation13() {
        // Worked numbers for a 600 by 120 view: the inset runs from 60 to 0, so the dot grows into
        // a 120 px circle centred at x 300.
        animator_point_to_angle13 = ValueAnimator.ofInt(mHeight / 2, 0)
        animator_point_to_angle13?.duration = duration / 5.toLong()
        animator_point_to_angle13?.addUpdateListener { animation ->
            startY = true
            two_circle_distance = animation.animatedValue as Int
            invalidate()
        }
    }


    private fun set_point_to_circle_animation08() {
        // From 0 to 15 on a 120 px height, the circle shrinks to 90 px.
        animator_point_to_angle08 = ValueAnimator.ofInt(0, mHeight / 8)
        animator_point_to_angle08?.duration = duration / 5.toLong()
        animator_point_to_angle08?.addUpdateListener { animation ->
            startY = true
            two_circle_distance = animation.animatedValue as Int
            invalidate()
        }
    }

    private fun set_point_to_circle_animation10() {
        // From 15 to 10, the circle settles at 100 px, the height the pill keeps afterwards.
        animator_point_to_angle10 = ValueAnimator.ofInt(mHeight / 8, mHeight / 12)
        animator_point_to_angle10?.duration = duration / 5.toLong()
        animator_point_to_angle10?.addUpdateListener { animation ->
            startY = true
            two_circle_distance = animation.animatedValue as Int
            invalidate()
        }
    }

    private fun set_circle_to_roundrect_animation() {
        // Ends at H/2 minus W/2, which is -240 for 600 by 120, putting left at 0 and right at 600
        // for a full-width pill. It starts at H/12 because the false branch fixes the top at H/12,
        // so switching away from the circle stages draws the same rectangle and does not jump.
        animator_angle_to_roundrect = ValueAnimator.ofInt(mHeight / 12, mHeight / 2 - mWidth / 2)
        animator_angle_to_roundrect?.duration = duration / 5.toLong()
        animator_angle_to_roundrect?.addUpdateListener { animation ->
            startY = false
            two_circle_distance = animation.animatedValue as Int
            invalidate()
        }
    }

    private fun set_roundrect_to_point_animation() {
        // Reverses the stretch. The inset climbs from -240 back to 60 while startY stays false, so
        // the pill narrows to zero width at the centre with its height unchanged.
        animator_roundrect_to_point = ValueAnimator.ofInt(mHeight / 2 - mWidth / 2, mHeight / 2)
        animator_roundrect_to_point?.duration = duration / 5.toLong()
        animator_roundrect_to_point?.addUpdateListener { animation ->
            startY = false
            two_circle_distance = animation.animatedValue as Int
            invalidate()
        }
    }


    private fun initPaint() {
        paint = Paint()
        paint?.strokeWidth = 4f
        paint?.style = Paint.Style.FILL
        paint?.isAntiAlias = true
        paint?.color = context.getColor(R.color.Green598546); //设置内容框的背景
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint?.textSize = 100f
        textPaint?.color = -0x1
        textPaint?.textAlign = Paint.Align.CENTER
        textPaint?.isAntiAlias = true
        textPaint?.alpha = 0
    }

    /**
     * Size changes rebuild every animator, since each range is fixed from mWidth and mHeight when
     * it is built. The inset starts at half the height, so the first frame is the collapsed dot.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        Log.i("TAG", "width:" + mWidth + ",height:" + mHeight)
        two_circle_distance = h / 2
        default_two_circle_distance = (w - h) / 2
        initAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        draw_oval_to_circle(canvas)
    }

    private fun draw_oval_to_circle(canvas: Canvas) {
        if (startY) {
            // Left and right form a centred square of side mHeight, inset by the distance on each
            // side; a negative distance pushes them outward past that square.
            rectf.left = (mWidth / 2 - mHeight / 2 + two_circle_distance).toFloat()
            rectf.right = (mWidth / 2 + mHeight / 2 - two_circle_distance).toFloat()
            rectf.top = two_circle_distance.toFloat()
            rectf.bottom = (mHeight - two_circle_distance).toFloat()
        } else {
            rectf.left = (mWidth / 2 - mHeight / 2 + two_circle_distance).toFloat()
            rectf.right = (mWidth / 2 + mHeight / 2 - two_circle_distance).toFloat()
            // Top and bottom stay H/12 in from the edges, which is the last inset of the pulse
            // stage.
            rectf.top = (mHeight / 12).toFloat()
            rectf.bottom = (mHeight - mHeight / 12).toFloat()
        }
        // Corner radius is half the view height on both axes in every stage.
        canvas.drawRoundRect(rectf, mHeight / 2f, mHeight / 2f, paint!!)
    }

    private fun drawText(canvas: Canvas) {
        textRect.left = 0
        textRect.top = 0
        textRect.right = mWidth
        textRect.bottom = mHeight

        val fontMetricsInt = textPaint!!.fontMetricsInt
        // Wraps buttonString to the view width minus a margin: 100 px when App.isPad() returns
        // true, and 50 px otherwise.
        val staticLayout = StaticLayout(buttonString, textPaint!!, if (App.isPad()) mWidth - 100 else mWidth - 50, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
        val totalHeight = staticLayout.lineCount * (fontMetricsInt.bottom - fontMetricsInt.top)
        Log.i("TAG", "自动${staticLayout.lineCount} 行")
        val x = textRect.centerX().toFloat()
        // Centres the laid-out lines vertically by taking the view height minus the line count
        // times the font's bottom-to-top span, then halving it. x is the centre of textRect, which
        // spans the whole view.
        val y = (mHeight - totalHeight) / 2f.toDouble()
        canvas.translate(x, y.toFloat())
        staticLayout.draw(canvas)
    }

    fun start() {
        showAnimatorSet.start()
    }

    fun dismiss() {
        dismissAnimatorSet.start()
    }

    /**
     * Returns the view to the collapsed-dot state with hidden text, matching the values set in
     * onSizeChanged, and leaves the animators as they are.
     */
    fun reset() {
        startY = true
        two_circle_distance = mHeight / 2
        textPaint!!.alpha = 0
        invalidate()
    }
}
