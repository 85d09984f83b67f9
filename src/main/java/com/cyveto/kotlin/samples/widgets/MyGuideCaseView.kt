/*
 * Draws a dimmed overlay added to the activity's decor view, with a clear circle over the focus
 * view and an optional picture beside it. Each layout pass recomputes the circle from the focus
 * view's screen position, lays out the children and then moves the picture next to the circle.
 * Drawing dims the overlay in its own layer so that the CLEAR paint punches the hole only into the
 * dim. The first release of a touch removes the overlay and runs the dismiss listener, which is
 * how MyGuideCaseQueue chains guides.
 */
package com.cyveto.kotlin.samples.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import kotlin.math.max

/**
 * A guide laid over the whole screen: everything is dimmed except a round window over the view in
 * focus, and a picture (a pointing finger, say) sits beside that window on the side given by its
 * gravity. A tap anywhere closes it. Built with Builder, shown alone or through MyGuideCaseQueue.
 */
@SuppressLint("ViewConstructor")
class MyGuideCaseView private constructor(
    private val activity: Activity,
    private val focusView: View?,
    @DrawableRes private val pictureRes: Int,
    private val pictureGravity: Int,
    private val fitWindows: Boolean
) : FrameLayout(activity) {

    /**
     * Black with alpha 0xB3, that is 179 of 255.
     */
    private val dimColor = Color.parseColor("#B3000000")
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val focusRect = RectF()
    private var focusRadius = 0f
    private val pictureView = ImageView(activity)
    private var dismissListener: (() -> Unit)? = null

    init {
        setWillNotDraw(false)
        isClickable = true
        // With 0 no picture is added; pictureView then has no parent and placePicture returns at
        // once.
        if (pictureRes != 0) {
            pictureView.setImageResource(pictureRes)
            addView(pictureView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Shows the guide over the activity's window. */
    fun show() {
        val root = activity.window.decorView as ViewGroup
        // The parent check keeps a second call from adding the same guide twice.
        if (parent == null) {
            root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        dismissListener?.invoke()
    }

    /** Called once the guide has been closed; used by MyGuideCaseQueue to go on. */
    internal fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The circle must be known before the children are laid out; placePicture runs afterwards
        // because super places the picture at the top-left like any FrameLayout child and
        // placePicture then moves it.
        locateFocus()
        super.onLayout(changed, left, top, right, bottom)
        placePicture()
    }

    /** The focus window in this view's coordinates. */
    private fun locateFocus() {
        val target = focusView ?: return
        val targetPos = IntArray(2)
        // Without fitWindows these screen coordinates are used directly, which lines up only when
        // the overlay starts at the screen's top-left.
        target.getLocationOnScreen(targetPos)
        var x = targetPos[0].toFloat()
        var y = targetPos[1].toFloat()
        if (fitWindows) {
            // measured from this overlay, so status bar and cut-outs don't shift the window
            val ownPos = IntArray(2)
            getLocationOnScreen(ownPos)
            x -= ownPos[0]
            y -= ownPos[1]
        }
        focusRect.set(x, y, x + target.width, y + target.height)
        // For a 48 by 96 px view at density 2 the radius is 96/2 + 8*2 = 64 px.
        focusRadius = max(target.width, target.height) / 2f + FOCUS_PADDING * resources.displayMetrics.density
    }

    private fun placePicture() {
        if (pictureView.parent == null || focusView == null) {
            return
        }
        val w = pictureView.measuredWidth
        val h = pictureView.measuredHeight
        val cx = focusRect.centerX()
        val cy = focusRect.centerY()
        // Gravity is matched exactly, so a combined value such as TOP|START falls to the default,
        // above the circle.
        val (l, t) = when (pictureGravity) {
            // For example a circle centred at (200,300) with radius 64 and an 80 by 40 picture
            // gives left 160 and top 364.
            Gravity.BOTTOM -> Pair(cx - w / 2f, cy + focusRadius)
            Gravity.START, Gravity.LEFT -> Pair(cx - focusRadius - w, cy - h / 2f)
            Gravity.END, Gravity.RIGHT -> Pair(cx + focusRadius, cy - h / 2f)
            else -> Pair(cx - w / 2f, cy - focusRadius - h)
        }
        // Clamping keeps the picture inside the overlay; a picture wider than the overlay is
        // placed at 0.
        val left = l.toInt().coerceIn(0, max(0, width - w))
        val top = t.toInt().coerceIn(0, max(0, height - h))
        pictureView.layout(left, top, left + w, top + h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer lets the CLEAR circle erase only the dim colour, leaving transparent
        // pixels through which the activity shows.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(dimColor)
        if (focusView != null) {
            canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), focusRadius, clearPaint)
        }
        canvas.restoreToCount(layer)
        // Children are drawn after the layer is restored, so the picture itself is not dimmed.
        super.dispatchDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN and MOVE are consumed too, so nothing beneath the overlay receives any part of the
        // gesture.
        if (event.action == MotionEvent.ACTION_UP) {
            dismiss()
        }
        // the guide takes every touch while it is shown
        return true
    }

    /**
     * Defaults: no focus view, so the whole screen is dimmed with no hole and no picture
     * placement; no picture; gravity TOP; fitWindows off.
     */
    class Builder(private val activity: Activity) {
        private var focusView: View? = null
        private var pictureRes = 0
        private var pictureGravity = Gravity.TOP
        private var fitWindows = false

        /** The view left bright in a round window. */
        fun focusOn(view: View): Builder {
            focusView = view
            return this
        }

        fun picture(@DrawableRes res: Int): Builder {
            pictureRes = res
            return this
        }

        /** Side of the focus window where the picture goes: TOP, BOTTOM, LEFT/START, RIGHT/END. */
        fun pictureGravity(gravity: Int): Builder {
            pictureGravity = gravity
            return this
        }

        /** Places the window from the overlay's own position, whatever the system bars take. */
        fun fitWindowsAuto(): Builder {
            fitWindows = true
            return this
        }

        fun build(): MyGuideCaseView {
            return MyGuideCaseView(activity, focusView, pictureRes, pictureGravity, fitWindows)
        }
    }

    companion object {
        /** Room in dp between the focused view and the edge of its window. */
        private const val FOCUS_PADDING = 8
    }
}
