package com.cyveto.kotlin.samples.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of five stars showing a score in half-star steps (setStar(3.5f) fills three and a half).
 * While the bar is clickable and enabled, a tap or drag sets the score.
 */
class StarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val starCount = 5
    private var star = 0f
    private val density = resources.displayMetrics.density
    private val defaultStarSize = 20 * density
    private val starGap = 4 * density

    private val fullPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FFC21F")
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#D9D9D9")
    }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#C98A00")
    }
    private val starPath = Path()
    private var starSize = defaultStarSize

    init {
        isClickable = true
    }

    fun setStar(star: Float) {
        // whole and half stars only, within 0..5
        val halves = ceil(star.coerceIn(0f, starCount.toFloat()) * 2f - 0.001f)
        this.star = (halves / 2f).coerceAtLeast(0f)
        invalidate()
    }

    fun getStar(): Float = star

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var size = if (heightMode == MeasureSpec.EXACTLY) {
            (heightSize - paddingTop - paddingBottom).toFloat()
        } else {
            defaultStarSize
        }
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            val fitWidth = (widthSize - paddingLeft - paddingRight - starGap * (starCount - 1)) / starCount
            if (widthMode == MeasureSpec.EXACTLY || fitWidth < size) {
                size = min(size, fitWidth)
            }
        }
        starSize = size.coerceAtLeast(1f)
        val wantWidth = (paddingLeft + paddingRight + starSize * starCount + starGap * (starCount - 1)).toInt()
        val wantHeight = (paddingTop + paddingBottom + starSize).toInt()
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop + (height - paddingTop - paddingBottom - starSize) / 2f
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (starSize + starGap)
            buildStar(left, top, starSize)
            canvas.drawPath(starPath, emptyPaint)
            val fill = (star - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, top, left + starSize * fill, top + starSize)
                canvas.drawPath(starPath, fullPaint)
                canvas.restore()
            }
            canvas.drawPath(starPath, edgePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !isClickable) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val x = event.x - paddingLeft
                val step = starSize + starGap
                val index = (x / step).toInt()
                val within = ((x - index * step) / starSize).coerceIn(0f, 1f)
                setStar(index + if (within <= 0.5f) 0.5f else 1f)
                if (event.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /** A five-pointed star filling the square at (left, top) of the given size. */
    private fun buildStar(left: Float, top: Float, size: Float) {
        starPath.reset()
        val cx = left + size / 2f
        val cy = top + size / 2f + size * 0.05f
        val outer = size / 2f
        val inner = outer * 0.45f
        for (p in 0 until 10) {
            val r = if (p % 2 == 0) outer else inner
            val a = Math.toRadians((-90 + p * 36).toDouble())
            val x = cx + (r * cos(a)).toFloat()
            val y = cy + (r * sin(a)).toFloat()
            if (p == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }
}
