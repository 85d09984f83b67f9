/*
 * Hides the leaf loading view by setting view_leaf to GONE, which removes it from layout.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.LeafLoadingView

/**
 * 功能:隐藏树叶
 * 方法:showMadel
 */
internal  class LeafHideAction(private val activity: HompageActivity)
    : () ->Unit {
    override fun invoke() {

        activity.findViewById<LeafLoadingView>(R.id.view_leaf).visibility=View.GONE

    }
}
