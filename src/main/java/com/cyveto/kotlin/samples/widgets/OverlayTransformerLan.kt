package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.pow

/**
 * Pages stacked like a pile of cards for a ViewPager drawn in reverse order: the current page is
 * in front, the next ones lie behind it, each a step smaller (scaleOffset per step) and peeking
 * out to the right; a page leaving to the left slides off and fades.
 */
class OverlayTransformerLan(context: Context, private val scaleOffset: Float) : ViewPager.PageTransformer {

    /** How far each card behind peeks out from under the one in front. */
    private val peek = 24 * context.resources.displayMetrics.density

    override fun transformPage(page: View, position: Float) {
        val width = page.width
        when {
            position <= 0f -> {
                // the front page, or the one leaving to the left
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                page.alpha = (1f + position).coerceIn(0f, 1f)
            }
            else -> {
                // pages behind: pulled back onto the front page, smaller and a little to the right
                val scale = scaleOffset.pow(position)
                page.scaleX = scale
                page.scaleY = scale
                page.translationX = -width * position + peek * position + width * (1 - scale) / 2
                page.alpha = if (position > MAX_VISIBLE) 0f else 1f
            }
        }
    }

    companion object {
        /** Cards further back than this are hidden. */
        private const val MAX_VISIBLE = 3f
    }
}
