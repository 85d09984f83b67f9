/*
 * Draws lyric text in a base colour and paints a growing span of it in a highlight colour. The
 * span can wrap across the wrapped lines of the text layout. `startPlayLine` turns character
 * indices into pixel offsets measured along the whole text as one run. It then animates
 * `consumeWidth` across that range, and each animation frame triggers a redraw. `onDraw` walks the
 * layout lines, subtracting each line's width to find where each offset falls. It builds a clip
 * path of rectangles from those results and redraws the layout through that clip in the highlight
 * colour. `startNormalLine` repaints the covered range once in the base colour. `stopPlay` and
 * `release` clear both modes.
 */
package com.cyveto.kotlin.samples.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

class SongLyricTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var consumeWidth = 0f
    private var isPlaying = false
    private var isNormal = false
    private var normalWidth = 0f
    private val normalColor = Color.parseColor("#333333")
    private val playColor = Color.parseColor("#ff0000")
    /**
     * Both fields refer to the TextView's own paint, which its layout draws with, so changing the
     * colour here changes what `layout.draw` paints.
     */
    private val mPaint = paint
    private val mPaint2 = paint
    private val path = Path()

    /**
     * Pixel offsets along the text measured as one unbroken run, not per line.
     */
    private var startWidth = 0f
    private var oldStartWidth = 0f
    private var endWidth = 0f

    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0F, 1F).apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                consumeWidth = it.animatedValue as Float
                // onDraw subtracts line widths from local copies, so the fields keep these values.
                normalWidth = oldStartWidth
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        mPaint.color = normalColor
        super.onDraw(canvas)
        // Before the first layout pass there is nothing to measure, so another draw is requested
        // instead.
        if (layout == null) {
            invalidate()
            return
        }

        if (isPlaying) {
            var consumeWidth = this.consumeWidth
            var normalWidth = this.normalWidth
            path.reset()
            val lineCount = layout.lineCount
            val str = text.toString()
            for (i in 0 until lineCount) {
                val string = str.substring(layout.getLineStart(i), layout.getLineEnd(i))
                val measureText = mPaint.measureText(string)
                if (consumeWidth <= measureText) {
                    path.addRect(
                        layout.getLineLeft(i) + normalWidth,
                        layout.getLineTop(i).toFloat(),
                        layout.getLineLeft(i) + consumeWidth,
                        layout.getLineBottom(i).toFloat(),
                        Path.Direction.CCW
                    )
                    break
                } else {
                    if (normalWidth < measureText && normalWidth > 0) {
                        path.addRect(
                            layout.getLineLeft(i) + normalWidth,
                            layout.getLineTop(i).toFloat(),
                            layout.getLineRight(i),
                            layout.getLineBottom(i).toFloat(),
                            Path.Direction.CCW
                        )
                        normalWidth = 0F
                    }

                    consumeWidth -= measureText
                    if (normalWidth > 0) {
                        normalWidth -= measureText
                    }
                }
            }
            // Only the rectangles built above receive the second, highlight-coloured draw of the
            // layout.
            canvas.clipPath(path)
            mPaint.color = playColor
            layout.draw(canvas)
        }

        if (isNormal) {
            path.reset()
            val lineCount = layout.lineCount
            val str = text.toString()
            // Unlike the playing branch, this loop reduces the `consumeWidth` and `oldStartWidth`
            // fields directly. Whole lines up to `consumeWidth` are filled from the start of the
            // text, not from the line start index.
            for (i in 0 until lineCount) {
                val string =
                    str.substring(layout.getLineStart(i), layout.getLineEnd(i))
                val measureText = mPaint.measureText(string)
                if (measureText <= consumeWidth) {
                    path.addRect(
                        layout.getLineLeft(i),
                        layout.getLineTop(i).toFloat(),
                        layout.getLineRight(i),
                        layout.getLineBottom(i).toFloat(),
                        Path.Direction.CCW
                    )
                    oldStartWidth -= measureText
                    consumeWidth -= measureText
                } else {
                    path.addRect(
                        layout.getLineLeft(i),
                        layout.getLineTop(i).toFloat(),
                        layout.getLineLeft(i) + consumeWidth,
                        layout.getLineBottom(i).toFloat(),
                        Path.Direction.CCW
                    )
                    break
                }
            }

            canvas.clipPath(path)
            mPaint.color = normalColor
            layout.draw(canvas)
            // This is a one-shot mode: only the next draw repaints in the base colour, and each
            // `startNormalLine` call enables it again.
            isNormal = false
        }
    }

    fun startPlayLine(startIndex: Int, endIndex: Int, oldStart: Int, duration: Long) {
        isPlaying = true
        // When the index is -1, playing mode is still switched on, but the widths and animator
        // keep their previous values.
        if (startIndex == -1) {
            return
        }
        startWidth = mPaint.measureText(text.subSequence(0, startIndex).toString())
        oldStartWidth = mPaint.measureText(text.subSequence(0, oldStart).toString())
        endWidth = startWidth + mPaint.measureText(text.subSequence(startIndex, endIndex).toString())
        animator.setFloatValues(startWidth, endWidth)
        // A duration of zero or below is replaced by 10 ms, so the animator still runs and still
        // sends update frames.
        animator.duration = if ((duration) <= 0) 10 else (duration)
        animator.start()
    }

    fun startNormalLine(startIndex: Int, endIndex: Int) {
        isNormal = true
        if (startIndex == -1) {
            return
        }
        val normalStartWidth = mPaint.measureText(text.subSequence(0, startIndex).toString())
        val normalEndWidth =
            normalStartWidth + mPaint.measureText(text.subSequence(startIndex, endIndex).toString())

        animator.setFloatValues(normalStartWidth, normalEndWidth)
        // With zero duration, the animator jumps to `normalEndWidth` on its first frame, which
        // sets `consumeWidth` and triggers the single repaint.
        animator.duration = 0L
        animator.start()
    }

    fun stopPlay() {
        isPlaying = false
        isNormal = false
        animator.cancel()
    }

    /**
     * Unlike `stopPlay`, this also requests a redraw, so the highlight disappears right away
     * instead of at the next unrelated redraw.
     */
    fun release() {
        isPlaying = false
        isNormal = false
        animator.cancel()
        invalidate()
    }
}
