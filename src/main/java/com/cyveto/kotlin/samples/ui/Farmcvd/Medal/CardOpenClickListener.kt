/*
 * Reacts to a tap on the card container by picking one of three paths from flags held on
 * MedalCardInfoActivity. While isPlay is set the tap does nothing. When isShowInfo is set, it
 * cancels the activity's delayed operation, sets playNum to 4, plays the flip sound and starts
 * rotationYAnimator. Otherwise, with ishave equal to "0", it plays the Chinese name audio and
 * starts the picture fade chain that ImageFadeOutRunnable and ImageHideRunnable continue; any
 * other ishave value flips the card to its info side.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.widgets.FadeImageView

class CardOpenClickListener(val clickedView: View, val time: Long, private val activity: MedalCardInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //距上次点击超过time才响应，防止快速重复点击
        val currentTime = System.currentTimeMillis()

        // With time 500 and a last accepted click at 1000 ms, a tap at 1300 ms is dropped and one
        // at 1600 ms passes; a Checkable view skips the interval test. The check and the stamp use
        // clickedView, not the v passed in.
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            (clickedView as RelativeLayout).apply {
                // All three paths are skipped while isPlay is true, so an unfinished flip or fade
                // swallows taps.
                if (!activity.isPlay) {
                    if (activity.isShowInfo) {
                        activity.cancelDelayedOperation()
                        activity.playNum = 4
                        activity.mediaPlayer?.setRawPath(R.raw.mgb_com_se_fan)
                        activity.rotationYAnimator?.start()
                    } else {
                        if (activity.ishave == "0") {
                            // Cleared only when the fade chain reaches ImageHideRunnable.
                            activity.isPlay = true
                            activity.mediaPlayer?.setPath(activity.cardBean?.flashcard_cnnameaudio)
                            activity.findViewById<FadeImageView>(R.id.imv_pic).visibility = View.VISIBLE
                            // Alpha is reset to 0 so the fade starts from transparent and ends
                            // fully opaque after 2500 ms, then hands off to ImageFadeOutRunnable.
                            activity.findViewById<FadeImageView>(R.id.imv_pic).setAlpha(0f)
                            activity.findViewById<FadeImageView>(R.id.imv_pic)
                                    .animate()
                                    .alphaBy(1f)
                                    .alpha(1f)
                                    .setDuration(2500)
                                    .withEndAction(ImageFadeOutRunnable(activity))
                                    .start()
                        } else {
                            activity.playNum = 4
                            activity.isPlay = true
                            // Marks the info side as shown, so the next tap here takes the
                            // isShowInfo branch and FlipClickListener can flip back.
                            activity.isShowInfo = true
                            activity.leftSet?.start()
                            activity.findViewById<LottieAnimationView>(R.id.lottie_bg).visibility = View.GONE
                            activity.findViewById<LottieAnimationView>(R.id.lottie_ssr).visibility = View.GONE
                            activity.findViewById<LottieAnimationView>(R.id.lottie_ssr).clearAnimation()
                            activity.findViewById<RelativeLayout>(R.id.rl_start).visibility = View.GONE
                            activity.findViewById<ConstraintLayout>(R.id.cl_content).visibility = View.VISIBLE
                            activity.findViewById<ConstraintLayout>(R.id.cl_content).startAnimation(activity.leftInfoAnimator)
                            activity.mediaPlayer?.setRawPath(R.raw.mgb_com_se_fan)


                        }
                    }
                }
            }
        }
    }
}
