/*
 * Draws one step of a vertical progress chain as a picture, a type label and a connector image,
 * and marks the step as complete or not. The parent fills the step through setImage, setType and
 * hasComplete, and can hide the connector on a final step with hideConnect. A click listener can
 * be stored, but nothing in the shown code calls it.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.cyveto.kotlin.samples.R
import kotlinx.android.synthetic.main.item_rvd_book_completion.view.*

class RvdBookCompletionItem : LinearLayout {

    private val TAG = "RvdBookCompletionItem"

    private var onItemClickListener: OnItemClickListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Of the three constructors, only this two-argument one inflates the layout.
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.item_rvd_book_completion, this, true)
    }

    fun setImage(resId: Int) {
        // Passing a null theme resolves the drawable without any theme attributes.
        iv_pic.setImageDrawable(ResourcesCompat.getDrawable(context.resources, resId, null))
    }

    fun setType(type: String) {
        tv_type.text = type
    }

    fun hasComplete(isComplete: Boolean) {
        if (isComplete) {
            iv_connect.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.rvd_com_sch_ui_ydl,
                    null
                )
            )
            // When the step is complete, the complete badge is shown along with the completed
            // connector image.
            rl_complete.visibility = View.VISIBLE
        } else {
            iv_connect.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.mipmap.rvd_com_sch_ui_gdl,
                    null
                )
            )
            // INVISIBLE keeps the space of the badge, so row heights match those of completed
            // steps.
            rl_complete.visibility = View.INVISIBLE
            // This cast requires that iv_pic sits inside a RelativeLayout in the inflated layout,
            // or it throws ClassCastException.
            val params = iv_pic.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_6)
            // The params object must be assigned back to iv_pic so the new top margin is applied
            // in the next layout pass.
            iv_pic.layoutParams = params
        }
    }

    fun hideConnect() {
        // GONE removes the connector space as well.
        iv_connect.visibility = View.GONE
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onBack()
    }
}
