/*
 * Fades ViewPager2 pages by their distance from the centred page. The centred page is fully
 * opaque, pages one or more widths away sit at half alpha, and alpha changes linearly in between.
 * With TARGET_SCALE at 1, coerceAtLeast always yields 1, so page size never changes.
 */
package com.cyveto.kotlin.samples.widgets

import android.view.View

import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * 画廊模式 ViewPager2
 */
class GalleryTransformer : ViewPager2.PageTransformer {


  override fun transformPage(page: View, position: Float) {
    when {
      position < -1 -> {
        page.alpha = TARGET_ALPHA
        page.scaleX = TARGET_SCALE
        page.scaleY = TARGET_SCALE
      }
      position <= 0 -> { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
        // At position -0.5, alpha is 0.5 + 0.5 × 0.5 = 0.75. At -1 it reaches 0.5, matching the
        // outer branch.
        page.alpha = TARGET_ALPHA + (1 + position) * (1 - TARGET_ALPHA)
        page.scaleX = TARGET_SCALE.coerceAtLeast(1 - position.absoluteValue)
        page.scaleY = TARGET_SCALE.coerceAtLeast(1 - position.absoluteValue)
      }
      position <= 1 -> { // a页滑动至b页，b页从 0.0 ~ 1
        page.alpha = TARGET_ALPHA + (1 - position) * (1 - TARGET_ALPHA)
        page.scaleX = TARGET_SCALE.coerceAtLeast(1 - position.absoluteValue)
        page.scaleY = TARGET_SCALE.coerceAtLeast(1 - position.absoluteValue)
      }
      position > 1 -> {
        page.alpha = TARGET_ALPHA
        page.scaleX = TARGET_SCALE
        page.scaleY = TARGET_SCALE
      }
    }
  }

  companion object{
    private const val TARGET_ALPHA = 0.5f
    private const val TARGET_SCALE = 1f
  }
}
