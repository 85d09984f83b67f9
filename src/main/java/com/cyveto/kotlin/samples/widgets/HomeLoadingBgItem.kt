/*
 * A RelativeLayout which, when created with only a context, inflates item_home_loading_bg into
 * itself and stretches its iv_max image to a size derived from the app screen height.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.R

class HomeLoadingBgItem : RelativeLayout {
    private val TAG = "HomeLoadingBgItem"

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * Sets iv_max to twice the app screen height in width and one screen height in height. For
     * example, a screen height of 1080 gives 2160 × 1080 px.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.item_home_loading_bg, this, true)
        val layoutParams = findViewById<ImageView>(R.id.iv_max).layoutParams
        layoutParams.width = ScreenUtils.getAppScreenHeight() * 2
        layoutParams.height = ScreenUtils.getAppScreenHeight()
        // The params are reassigned so the view requests a new layout with the changed size.
        findViewById<ImageView>(R.id.iv_max).layoutParams = layoutParams
    }

}
