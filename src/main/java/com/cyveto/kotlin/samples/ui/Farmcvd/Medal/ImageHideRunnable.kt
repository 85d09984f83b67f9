/*
 * Last stage of the picture chain: sets imv_pic to GONE and clears isPlay, so card taps respond
 * again.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.view.View

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.FadeImageView

class ImageHideRunnable(private val activity: MedalCardInfoActivity) : Runnable {
    override fun run() {
        activity.findViewById<FadeImageView>(R.id.imv_pic).visibility = View.GONE
        activity.isPlay = false
    }

}
