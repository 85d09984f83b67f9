/*
 * Builds FixedWidthTextTabView tabs. getCustomView creates the view; onTabInit then gives both
 * text views the subclass's text, setting the hidden one to visibleStartSize (bold when switchBold
 * is set) and the visible one to visibleEndSize. Finally it hands the visible one to
 * onVisibleTextViewInit.
 */
package com.cyveto.kotlin.samples.ext

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

abstract class FixedWidthTextTabViewConfig(
        val scale: TextScaleConfig
) : CustomTabViewConfig<FixedWidthTextTabView> {
    final override fun getCustomView(context: Context): FixedWidthTextTabView {
        return FixedWidthTextTabView(context)
    }

    /**
     * Both overrides are final, so subclasses can only supply getText and onVisibleTextViewInit.
     */
    final override fun onTabInit(tabView: FixedWidthTextTabView, position: Int) {

        val text = getText(position)

        tabView.boundSizeTextView.apply {
            setText(text)
            setTextSizePx(scale.visibleStartSize)
            if (scale.switchBold) {
                typeface = Typeface.DEFAULT_BOLD
            }
        }
        tabView.dynamicSizeTextView.apply {
            setText(text)
            setTextSizePx(scale.visibleEndSize)
        }

        onVisibleTextViewInit(tabView.dynamicSizeTextView)
    }

    abstract fun getText(position: Int): String

    abstract fun onVisibleTextViewInit(tv: TextView)
}
