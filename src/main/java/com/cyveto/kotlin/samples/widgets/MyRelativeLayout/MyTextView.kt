/*
 * A text view that reads custom styleable attributes from XML into a BaseViewHelper, then passes
 * itself to that helper through complete(). Every constructor calls init, which creates the helper
 * before anything else, so viewHelper is set once construction ends. Attributes take one of two
 * paths: a normal/press drawable pair, or shape settings (side lines, border, fill, corner radii,
 * gradient). The drawable path returns early and skips every shape read. Both paths recycle the
 * TypedArray before calling complete().
 */
package com.cyveto.kotlin.samples.widgets.MyRelativeLayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.cyveto.kotlin.samples.R

class MyTextView : AppCompatTextView {
    /**
     * Nullable, but assigned in init by every constructor, which is why the rest of the class
     * dereferences it with !!.
     */
    var viewHelper: BaseViewHelper? = null
    /**
     * The !! makes a null context throw NullPointerException before super runs; with null attrs,
     * init builds the helper and skips all styling.
     */
    constructor(context: Context?) : super(context!!) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(attrs)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context!!, attrs, defStyleAttr) {
        init(attrs)
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
    }

    private fun init(attrs: AttributeSet?){
        viewHelper = BaseViewHelper{
            complete()
        }
        // Views created in code, or with a background already set (for example android:background
        // in XML), return here without reading attributes and without calling complete().
        if (attrs == null) return
        if (background != null) {
            return
        }
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        val normalDrawable = array.getDrawable(R.styleable.MyTextView_mButton_normal_drawable)
        val pressDrawable = array.getDrawable(R.styleable.MyTextView_mButton_press_drawable)
        // Each line size defaults to -1f, so an unset size ends up as -1; toInt truncates, so
        // 2.7px becomes 2.
        viewHelper!!.left_width = array.getDimension(R.styleable.MyTextView_mButton_left_line_width, -1f).toInt()
        viewHelper!!.left_height = array.getDimension(R.styleable.MyTextView_mButton_left_line_height, -1f).toInt()
        viewHelper!!.top_width = array.getDimension(R.styleable.MyTextView_mButton_top_line_width, -1f).toInt()
        viewHelper!!.top_height = array.getDimension(R.styleable.MyTextView_mButton_top_line_height, -1f).toInt()
        viewHelper!!.right_width =  array.getDimension(R.styleable.MyTextView_mButton_right_line_width, -1f).toInt()
        viewHelper!!.right_height = array.getDimension(R.styleable.MyTextView_mButton_right_line_height, -1f).toInt()
        viewHelper!!.bottom_width = array.getDimension(R.styleable.MyTextView_mButton_bottom_line_width, -1f).toInt()
        viewHelper!!.bottom_height = array.getDimension(R.styleable.MyTextView_mButton_bottom_line_height, -1f).toInt()
        // Drawables, when given, take the place of the shape attributes
        if(normalDrawable != null || pressDrawable != null) {
            viewHelper!!.drawable_normal = normalDrawable;
            viewHelper!!.drawable_press = pressDrawable;
            // With only one drawable given, it serves both states: press set and normal unset
            // leaves both fields holding the press drawable.
            if (normalDrawable == null) {
                viewHelper!!.drawable_normal = pressDrawable;
            }
            if (pressDrawable == null) {
                viewHelper!!.drawable_press = normalDrawable;
            }
            // Recycled before complete(), since the helper receives values already copied out of
            // the array.
            array.recycle()
            complete()
            return
        }
        viewHelper!!.pressColor =
            array.getColor(R.styleable.MyTextView_mButton_press_color, viewHelper!!.transparentColor)
        viewHelper!!.allLine = array.getBoolean(R.styleable.MyTextView_mButton_all_line, false)
        viewHelper!!.leftLine = array.getBoolean(R.styleable.MyTextView_mButton_left_line, false)
        viewHelper!!.topLine = array.getBoolean(R.styleable.MyTextView_mButton_top_line, false)
        viewHelper!!.rightLine = array.getBoolean(R.styleable.MyTextView_mButton_right_line, false)
        viewHelper!!.bottomLine = array.getBoolean(R.styleable.MyTextView_mButton_bottom_line, false)
        // Setting all four side flags is treated the same as setting allLine.
        if (viewHelper!!.leftLine && viewHelper!!.topLine && viewHelper!!.rightLine &&
            viewHelper!!.bottomLine
        ) {
            viewHelper!!.allLine = true
        }
        // Any single side flag without allLine marks a partial border; every branch sets the same
        // flag, and no branch sets it false, so with no sides it keeps the helper's value.
        if (!viewHelper!!.allLine) {
            if (viewHelper!!.leftLine) {
                viewHelper!!.isPartBorder = true
            } else if (viewHelper!!.topLine) {
                viewHelper!!.isPartBorder = true
            } else if (viewHelper!!.rightLine) {
                viewHelper!!.isPartBorder = true
            } else if (viewHelper!!.bottomLine) {
                viewHelper!!.isPartBorder = true
            }
        }
        viewHelper!!.shapeType =
            array.getInteger(R.styleable.MyTextView_mButton_shape_type, 0)
        viewHelper!!.borderWidth =
            array.getDimension(R.styleable.MyTextView_mButton_border_width, 0f)
        viewHelper!!.borderColor =
            array.getColor(R.styleable.MyTextView_mButton_border_color, viewHelper!!.transparentColor)
        viewHelper!!.borderDashWidth = array.getDimension(R.styleable.MyTextView_mButton_border_dash_width, 0f)
        viewHelper!!.borderDashGap = array.getDimension(R.styleable.MyTextView_mButton_border_dash_gap, 0f)
        viewHelper!!.solidColor = array.getColor(R.styleable.MyTextView_mButton_solid_color, viewHelper!!.transparentColor)
        val radius = array.getDimension(R.styleable.MyTextView_mButton_radius, 0f)
        // A positive uniform radius overrides the per-corner attributes, for example radius 8 sets
        // all four corners to 8. With 0 or less, each corner is read separately and defaults to 0.
        if (radius > 0) {
            viewHelper!!.topLeftRadius = radius
            viewHelper!!.topRightRadius = radius
            viewHelper!!.bottomLeftRadius = radius
            viewHelper!!.bottomRightRadius = radius
        }else{
            viewHelper!!.topLeftRadius = array.getDimension(R.styleable.MyTextView_mButton_top_left_radius, 0f)
            viewHelper!!.topRightRadius = array.getDimension(R.styleable.MyTextView_mButton_top_right_radius, 0f)
            viewHelper!!.bottomLeftRadius = array.getDimension(R.styleable.MyTextView_mButton_bottom_left_radius, 0f)
            viewHelper!!.bottomRightRadius = array.getDimension(R.styleable.MyTextView_mButton_bottom_right_radius, 0f)
        }

        viewHelper!!.gradientType =
            array.getInteger(R.styleable.MyTextView_mButton_gradient_type, -1)
        // -1 means no gradient type was given, so the gradient fields keep the helper's values.
        // Otherwise the center defaults to (0.5, 0.5) and the gradient radius defaults to 40.
        if (viewHelper!!.gradientType != -1) {
            viewHelper!!.angle = array.getInteger(R.styleable.MyTextView_mButton_angle, 0)
            viewHelper!!.centerX = array.getFloat(R.styleable.MyTextView_mButton_center_x, 0.5f)
            viewHelper!!.centerY = array.getFloat(R.styleable.MyTextView_mButton_center_y, 0.5f)
            viewHelper!!.startColor = array.getColor(R.styleable.MyTextView_mButton_start_color, 0)
            viewHelper!!.centerColor = array.getColor(R.styleable.MyTextView_mButton_center_color, 0)
            viewHelper!!.endColor = array.getColor(R.styleable.MyTextView_mButton_end_color, 0)
            viewHelper!!.gradientRadius = array.getDimension(R.styleable.MyTextView_mButton_gradient_radius,
                40f)
        }

        array.recycle()
        complete()
    }
    /**
     * Hands this view to the helper's viewComplete; it throws if called before init has assigned
     * viewHelper.
     */
    fun complete(){
        viewHelper!!.viewComplete(this)
    }
}
