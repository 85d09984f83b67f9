/*
 * Second stage of the picture chain from CardOpenClickListener: if isCanPlay is true, it fades
 * imv_pic from alpha 1 to 0 over 2500 ms and then runs ImageHideRunnable; otherwise nothing
 * changes, isPlay included.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.FadeImageView

class ImageFadeOutRunnable(private val activity: MedalCardInfoActivity) : Runnable {
    override fun run() {
        if (activity.isCanPlay) {
            activity.findViewById<FadeImageView>(R.id.imv_pic).setAlpha(1f)
            activity.findViewById<FadeImageView>(R.id.imv_pic)
                    .animate()
                    .alpha(0f)
                    .setDuration(2500)
                    .withEndAction(ImageHideRunnable(activity))
                    .start()

        }
    }

}
