/*
 * Mirror of the Chinese audio listener for English. It hides and clears the Chinese Lottie
 * animation if it is visible and restores imv_sound_cn, cancels the activity's delayed operation,
 * then swaps imv_sound_en for lottie_en.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class EnAudioClickListener(val clickedView: View, val time: Long, private val activity: MedalCardInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //距上次点击超过time才响应，防止快速重复点击
        val currentTime = System.currentTimeMillis()

        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            (clickedView as ImageView).apply {
                // Checking visibility first means the Chinese views are reset only when they were
                // animating, and are left untouched otherwise.
                if (activity.findViewById<LottieAnimationView>(R.id.lottie_cn).visibility == View.VISIBLE) {
                    activity.findViewById<LottieAnimationView>(R.id.lottie_cn).visibility = View.GONE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_cn).clearAnimation()
                    activity.findViewById<ImageView>(R.id.imv_sound_cn).visibility = View.VISIBLE
                }
                activity.cancelDelayedOperation()
                activity.findViewById<LottieAnimationView>(R.id.lottie_en).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.imv_sound_en).visibility = View.GONE
                // Playback needs a non-empty flashcard_enaudio and isHave; a null cardBean counts
                // as empty, and lottie_en then stays visible with no audio.
                if (!TextUtils.isEmpty(activity.cardBean?.flashcard_enaudio) && activity.isHave) {
                    activity.mediaPlayer?.setPath(activity.cardBean?.flashcard_enaudio ?: null)
                }

            }
        }
    }


}
