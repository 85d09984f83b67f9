/*
 * Stacks an invisible TextView and a centered scalable text view in a FrameLayout. An INVISIBLE
 * view is still measured, so the hidden one can hold the tab's width steady.
 */
package com.cyveto.kotlin.samples.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 具有固定宽度的可缩放文字TabView
 */
class FixedWidthTextTabView(context: Context) : FrameLayout(context) {

    val boundSizeTextView = TextView(context).apply {
        visibility = View.INVISIBLE
    }

    val dynamicSizeTextView = ScaleTexViewTabView(context).apply {
        gravity = Gravity.CENTER
    }

    init {
        addView(boundSizeTextView)
        addView(dynamicSizeTextView)
    }
}
