/*
 * Drives tab text from a ViewPager2's scroll. The mediator's tab callback installs one custom view
 * per tab, and a page-change callback turns each scroll frame into a selection fraction for every
 * tab. That fraction sets the text size, and optionally the colour and weight. A posted pass
 * applies the current page once the tabs exist.
 */
package com.cyveto.kotlin.samples.ext

import android.animation.ArgbEvaluator
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Text of a pager's tabs: the selected tab at visibleStartSize (and selectedColor), the others at
 * visibleEndSize (and unselectedColor), sizes in px. Without colours the tabs keep the colour that
 * the tab config gives them. padding false takes TabLayout's own padding off the tabs; switchBold
 * makes the selected tab bold.
 */
class TextScaleConfig(
    val visibleStartSize: Int,
    val visibleEndSize: Int,
    val selectedColor: Int? = null,
    val unselectedColor: Int? = null,
    val padding: Boolean = false,
    val switchBold: Boolean = false
)

/**
 * Reads size as raw pixels, so no density or font scale is applied.
 */
fun TextView.setTextSizePx(size: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}

/**
 * Binds the tabs to the pager (call attach() on the result) with one FixedWidthTextTabView per
 * tab, whose text grows and shrinks with the pager's scroll between the two sizes of the config.
 */
fun TabLayout.createTextScaleMediatorByTextView(
    viewPager: ViewPager2,
    config: FixedWidthTextTabViewConfig
): TabLayoutMediator {
    val scale = config.scale
    val argb = ArgbEvaluator()

    fun tabView(position: Int): FixedWidthTextTabView? =
        getTabAt(position)?.customView as? FixedWidthTextTabView

    // fraction 1 is fully selected, 0 fully unselected
    fun applyFraction(position: Int, fraction: Float) {
        val textView = tabView(position)?.dynamicSizeTextView ?: return
        // Size is linear in fraction: with start 20, end 14 and fraction 0.75, size is 14 + 6 ×
        // 0.75 = 18.5 px.
        val size = scale.visibleEndSize + (scale.visibleStartSize - scale.visibleEndSize) * fraction
        // The hidden twin fixes the tab's width, so a size step needs no new layout pass.
        textView.skipRequestLayout = true
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        textView.skipRequestLayout = false
        // Needs both colours; with either one missing, the text colour is left unchanged.
        if (scale.selectedColor != null && scale.unselectedColor != null) {
            textView.setTextColor(argb.evaluate(fraction, scale.unselectedColor, scale.selectedColor) as Int)
        }
        if (scale.switchBold) {
            // Bold applies only above halfway; at exactly 0.5 both neighbouring tabs stay regular.
            textView.typeface = if (fraction > 0.5f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    fun applyScroll(position: Int, offset: Float) {
        // Only the tab at position and the next one get a share. Position 2 with offset 0.25 gives
        // tab 2 a fraction of 0.75, tab 3 gets 0.25, and every other tab gets 0.
        for (i in 0 until tabCount) {
            val fraction = when (i) {
                position -> 1f - offset
                position + 1 -> offset
                else -> 0f
            }
            applyFraction(i, fraction)
        }
    }

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            applyScroll(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            // A selection made while idle is applied here in full at offset 0; during a drag or
            // settle, the scroll frames set the sizes instead.
            if (viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) applyScroll(position, 0f)
        }
    })
    // The tabs exist once the caller has attached the mediator.
    post { applyScroll(viewPager.currentItem, 0f) }

    return TabLayoutMediator(this, viewPager) { tab, position ->
        val view = config.getCustomView(context)
        config.onTabInit(view, position)
        tab.customView = view
        // Without this, TabLayout's own tab padding stays around the custom view.
        if (!scale.padding) {
            tab.view.setPadding(0, 0, 0, 0)
        }
    }
}
