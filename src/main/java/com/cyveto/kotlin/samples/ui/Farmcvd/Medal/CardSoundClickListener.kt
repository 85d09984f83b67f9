/*
 * Plays the card's Chinese name audio through the activity's mediaPlayer on each debounced tap,
 * with no isPlay or isHave check and nothing done when mediaPlayer is null; clickedView must be an
 * ImageView or the cast throws ClassCastException.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.lastClickTime

class CardSoundClickListener(val clickedView: View, val time: Long, private val activity: MedalCardInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //距上次点击超过time才响应，防止快速重复点击
        val currentTime = System.currentTimeMillis()

        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            (clickedView as ImageView).apply {
                activity.mediaPlayer?.setPath(activity.cardBean?.flashcard_cnnameaudio)
            }
        }
    }
}
