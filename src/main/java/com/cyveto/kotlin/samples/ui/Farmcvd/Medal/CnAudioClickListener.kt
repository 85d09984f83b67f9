/*
 * Switches the speaker indicator to Chinese and plays the card's Chinese audio. If the English
 * Lottie animation is showing, it is hidden and cleared and its static icon restored, so only one
 * language animates at a time; the Chinese Lottie then replaces the Chinese icon.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class CnAudioClickListener(val clickedView: View, val time: Long, private val activity: MedalCardInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //距上次点击超过time才响应，防止快速重复点击
        val currentTime = System.currentTimeMillis()

        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            (clickedView as ImageView).apply {
                if (activity.findViewById<LottieAnimationView>(R.id.lottie_en).visibility == View.VISIBLE) {
                    activity.findViewById<LottieAnimationView>(R.id.lottie_en).visibility = View.GONE
                    activity.findViewById<LottieAnimationView>(R.id.lottie_en).clearAnimation()
                    activity.findViewById<ImageView>(R.id.imv_sound_en).visibility = View.VISIBLE
                }

                activity.findViewById<LottieAnimationView>(R.id.lottie_cn).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.imv_sound_cn).visibility = View.GONE
                // The activity's delayed operation is cancelled on every accepted tap, before the
                // audio check.
                activity.cancelDelayedOperation()
                // TextUtils.isEmpty treats a null cardBean or null path as empty, so nothing plays
                // in that case or when isHave is false; the Chinese animation has still been made
                // visible.
                if (!TextUtils.isEmpty(activity.cardBean?.flashcard_cnaudio) && activity.isHave) {
                    activity.mediaPlayer?.setPath(activity.cardBean?.flashcard_cnaudio ?: null)
                }

            }
        }
    }
}
