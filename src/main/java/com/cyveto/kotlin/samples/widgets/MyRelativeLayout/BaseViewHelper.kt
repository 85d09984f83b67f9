/*
 * Reads shape attributes from a layout into public fields and then turns them into a background
 * for a view. readAttrs fills the fields and tells the caller whether there is anything to apply;
 * viewComplete then uses either the two given drawables or a GradientDrawable built from the
 * fields, wrapped in a pressed-state StateListDrawable when a press colour is set. A partial
 * border is drawn by layering a fill shape over a border-coloured shape and insetting the fill on
 * the bordered sides. The fields are public and mutable, so a caller can change them and run
 * viewComplete again; viewHelperInter is only stored here.
 */
package com.cyveto.kotlin.samples.widgets.MyRelativeLayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.inter.ViewHelperInter
import kotlin.math.max

/**
 * The shape style of a My* view (fill, border, corners, gradient, pressed state, or two state
 * drawables) and the background built from it by viewComplete. The callback is what the owning
 * view runs to apply the style to itself again.
 */
class BaseViewHelper(val viewHelperInter: ViewHelperInter?) {

    /**
     * Color.TRANSPARENT is 0, so a colour attribute set to fully transparent cannot be told from
     * one left unset.
     */
    val transparentColor = Color.TRANSPARENT

    /** Thickness and length of each border side; -1 means not set (the border width is used). */
    var left_width = -1
    var left_height = -1
    var top_width = -1
    var top_height = -1
    var right_width = -1
    var right_height = -1
    var bottom_width = -1
    var bottom_height = -1

    var drawable_normal: Drawable? = null
    var drawable_press: Drawable? = null
    /**
     * Left transparent, no pressed variant is built.
     */
    var pressColor = transparentColor

    var allLine = false
    var leftLine = false
    var topLine = false
    var rightLine = false
    var bottomLine = false
    /** Some sides, not all, carry the border. */
    var isPartBorder = false

    /** 0 rectangle, 1 oval, 2 line, 3 ring (the GradientDrawable shapes). */
    var shapeType = 0
    var borderWidth = 0f
    var borderColor = transparentColor
    var borderDashWidth = 0f
    var borderDashGap = 0f
    var solidColor = transparentColor

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f

    /** -1 none, 0 linear, 1 radial, 2 sweep. */
    var gradientType = -1
    var angle = 0
    var centerX = 0.5f
    var centerY = 0.5f
    var startColor = 0
    var centerColor = 0
    var endColor = 0
    var gradientRadius = 40f

    /**
     * Reads the mButton_* attributes the same way MyTextView does; returns false when nothing
     * is to be applied (no shape attribute, or an explicit android:background wins).
     */
    fun readAttrs(context: Context, attrs: AttributeSet?, hasBackground: Boolean): Boolean {
        if (attrs == null || hasBackground) {
            return false
        }
        // The MyTextView styleable is used, so every view with this helper shares its attribute
        // names.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        try {
            // indexCount counts only the attributes of this styleable actually set on the view.
            if (array.indexCount == 0) {
                // no shape attribute in the layout: the view keeps its own background
                return false
            }
            val normalDrawable = array.getDrawable(R.styleable.MyTextView_mButton_normal_drawable)
            val pressDrawable = array.getDrawable(R.styleable.MyTextView_mButton_press_drawable)
            // Dimensions arrive in pixels and are truncated to int; the -1 default marks a side as
            // unset.
            left_width = array.getDimension(R.styleable.MyTextView_mButton_left_line_width, -1f).toInt()
            left_height = array.getDimension(R.styleable.MyTextView_mButton_left_line_height, -1f).toInt()
            top_width = array.getDimension(R.styleable.MyTextView_mButton_top_line_width, -1f).toInt()
            top_height = array.getDimension(R.styleable.MyTextView_mButton_top_line_height, -1f).toInt()
            right_width = array.getDimension(R.styleable.MyTextView_mButton_right_line_width, -1f).toInt()
            right_height = array.getDimension(R.styleable.MyTextView_mButton_right_line_height, -1f).toInt()
            bottom_width = array.getDimension(R.styleable.MyTextView_mButton_bottom_line_width, -1f).toInt()
            bottom_height = array.getDimension(R.styleable.MyTextView_mButton_bottom_line_height, -1f).toInt()
            // Drawables win: the colour, border, radius and gradient attributes are then not read
            // at all. With only a press drawable, both states use it.
            if (normalDrawable != null || pressDrawable != null) {
                drawable_normal = normalDrawable ?: pressDrawable
                drawable_press = pressDrawable ?: normalDrawable
                return true
            }
            pressColor = array.getColor(R.styleable.MyTextView_mButton_press_color, transparentColor)
            allLine = array.getBoolean(R.styleable.MyTextView_mButton_all_line, false)
            leftLine = array.getBoolean(R.styleable.MyTextView_mButton_left_line, false)
            topLine = array.getBoolean(R.styleable.MyTextView_mButton_top_line, false)
            rightLine = array.getBoolean(R.styleable.MyTextView_mButton_right_line, false)
            bottomLine = array.getBoolean(R.styleable.MyTextView_mButton_bottom_line, false)
            // Four single sides together count as the full border.
            if (leftLine && topLine && rightLine && bottomLine) {
                allLine = true
            }
            // For example left and bottom lines give a partial border; all four give allLine and
            // no partial border.
            isPartBorder = !allLine && (leftLine || topLine || rightLine || bottomLine)
            shapeType = array.getInteger(R.styleable.MyTextView_mButton_shape_type, 0)
            borderWidth = array.getDimension(R.styleable.MyTextView_mButton_border_width, 0f)
            borderColor = array.getColor(R.styleable.MyTextView_mButton_border_color, transparentColor)
            borderDashWidth = array.getDimension(R.styleable.MyTextView_mButton_border_dash_width, 0f)
            borderDashGap = array.getDimension(R.styleable.MyTextView_mButton_border_dash_gap, 0f)
            solidColor = array.getColor(R.styleable.MyTextView_mButton_solid_color, transparentColor)
            val radius = array.getDimension(R.styleable.MyTextView_mButton_radius, 0f)
            // A positive single radius overrides every corner; 0 falls back to the per-corner
            // attributes.
            if (radius > 0) {
                topLeftRadius = radius
                topRightRadius = radius
                bottomLeftRadius = radius
                bottomRightRadius = radius
            } else {
                topLeftRadius = array.getDimension(R.styleable.MyTextView_mButton_top_left_radius, 0f)
                topRightRadius = array.getDimension(R.styleable.MyTextView_mButton_top_right_radius, 0f)
                bottomLeftRadius = array.getDimension(R.styleable.MyTextView_mButton_bottom_left_radius, 0f)
                bottomRightRadius = array.getDimension(R.styleable.MyTextView_mButton_bottom_right_radius, 0f)
            }
            gradientType = array.getInteger(R.styleable.MyTextView_mButton_gradient_type, -1)
            // The gradient attributes are read only when a gradient type is set.
            if (gradientType != -1) {
                angle = array.getInteger(R.styleable.MyTextView_mButton_angle, 0)
                centerX = array.getFloat(R.styleable.MyTextView_mButton_center_x, 0.5f)
                centerY = array.getFloat(R.styleable.MyTextView_mButton_center_y, 0.5f)
                startColor = array.getColor(R.styleable.MyTextView_mButton_start_color, 0)
                centerColor = array.getColor(R.styleable.MyTextView_mButton_center_color, 0)
                endColor = array.getColor(R.styleable.MyTextView_mButton_end_color, 0)
                gradientRadius = array.getDimension(R.styleable.MyTextView_mButton_gradient_radius, 40f)
            }
            return true
        } finally {
            // Runs on every return, including the early ones above.
            array.recycle()
        }
    }

    /**
     * Builds the background from the style and sets it on view: the two drawables as normal and
     * pressed state when given, else the shape, with a pressed variant when pressColor is set.
     */
    fun viewComplete(view: View) {
        // The pressed state is added first because a StateListDrawable uses the first matching
        // state and the empty set matches every state.
        if (drawable_normal != null || drawable_press != null) {
            view.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), drawable_press)
                addState(intArrayOf(), drawable_normal)
            }
            return
        }
        val normal = buildShape(solidColor)
        // A transparent press colour means one shape and no pressed variant.
        if (pressColor != transparentColor) {
            view.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), buildShape(pressColor))
                addState(intArrayOf(), normal)
            }
        } else {
            view.background = normal
        }
    }

    private fun buildShape(fillColor: Int): Drawable {
        // A partial border needs a positive width; otherwise any positive width strokes the whole
        // outline, whether or not allLine is set, and a width of 0 draws no border.
        if (isPartBorder && borderWidth > 0) {
            // the border colour below, the fill inset on the bordered sides only
            val border = newShape(borderColor, false)
            val fill = newShape(fillColor, false)
            return LayerDrawable(arrayOf(border, fill)).apply {
                // For example a left line with left_width -1 and borderWidth 3.6 insets the fill
                // by 3 px on the left, uncovering that strip of the border layer.
                setLayerInset(
                    1,
                    if (leftLine) side(left_width) else 0,
                    if (topLine) side(top_height) else 0,
                    if (rightLine) side(right_width) else 0,
                    if (bottomLine) side(bottom_height) else 0
                )
            }
        }
        return newShape(fillColor, borderWidth > 0)
    }

    /**
     * An unset side uses the border width truncated, but never less than 1: a width of 0.5 gives
     * 1.
     */
    private fun side(size: Int): Int = if (size >= 0) size else max(1, borderWidth.toInt())

    private fun newShape(fillColor: Int, withBorder: Boolean): GradientDrawable {
        val drawable = GradientDrawable()
        // Any unknown type becomes a rectangle.
        drawable.shape = when (shapeType) {
            1 -> GradientDrawable.OVAL
            2 -> GradientDrawable.LINE
            3 -> GradientDrawable.RING
            else -> GradientDrawable.RECTANGLE
        }
        // With a gradient the fill colour passed in is not used, so solidColor and pressColor then
        // have no effect on the shape.
        if (gradientType != -1) {
            drawable.gradientType = when (gradientType) {
                1 -> GradientDrawable.RADIAL_GRADIENT
                2 -> GradientDrawable.SWEEP_GRADIENT
                else -> GradientDrawable.LINEAR_GRADIENT
            }
            // A center colour of 0 gives a two-colour gradient.
            drawable.colors = if (centerColor != 0) {
                intArrayOf(startColor, centerColor, endColor)
            } else {
                intArrayOf(startColor, endColor)
            }
            drawable.orientation = orientation(angle)
            drawable.setGradientCenter(centerX, centerY)
            drawable.gradientRadius = gradientRadius
        } else {
            drawable.setColor(fillColor)
        }
        if (withBorder) {
            drawable.setStroke(borderWidth.toInt(), borderColor, borderDashWidth, borderDashGap)
        }
        // Radii are x,y pairs going clockwise from the top-left corner: top-left, top-right,
        // bottom-right, bottom-left.
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        return drawable
    }

    /** The gradient direction for an angle in degrees, as in a shape's gradient angle. */
    private fun orientation(angle: Int): GradientDrawable.Orientation {
        // The angle is brought into 0..359 and divided into 45 degree steps: -45 becomes 315 and
        // step 7, TL_BR; 100 falls to step 2, BOTTOM_TOP.
        return when (((angle % 360) + 360) % 360 / 45) {
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
}
