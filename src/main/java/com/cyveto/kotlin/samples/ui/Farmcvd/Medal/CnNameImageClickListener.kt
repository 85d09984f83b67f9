/*
 * Plays the card's Chinese name audio when its image is tapped, after cancelling the activity's
 * delayed operation, using the same debounce as the other card listeners; clickedView must be an
 * ImageView.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView

import com.cyveto.kotlin.baselibs.ext.lastClickTime

class CnNameImageClickListener(val clickedView: View, val time: Long, private val activity: MedalCardInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //距上次点击超过time才响应，防止快速重复点击
        val currentTime = System.currentTimeMillis()

        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            (clickedView as ImageView).apply {
                activity.cancelDelayedOperation()
                // Skipped when isHave is false or flashcard_cnnameaudio is null or empty, which
                // includes a null cardBean.
                if (!TextUtils.isEmpty(activity.cardBean?.flashcard_cnnameaudio) && activity.isHave) {
                    activity.mediaPlayer?.setPath(activity.cardBean?.flashcard_cnnameaudio ?: null)
                }

            }
        }
    }
}
