/*
 * Inflates one of two background layouts into this RelativeLayout, the tablet one when App.isPad()
 * is true and the phone one otherwise. Only the two-argument constructor, which layout inflation
 * from XML uses, inflates anything.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App

class DswBgView : RelativeLayout {
    private val TAG: String = "DswBgView"

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the layout's views become children of this view.
        LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.view_dsw_bg else R.layout.view_dsw_bg_phone, this, true)
    }
}
