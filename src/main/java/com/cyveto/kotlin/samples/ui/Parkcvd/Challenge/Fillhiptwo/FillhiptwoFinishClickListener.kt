/*
 * Submits the current question: after a debounce check it sets isFinish, calls getAnswerData, and
 * colours the answer field and reset icon as right or wrong. It then disables reset and finish,
 * drops focus, hides and stops the audio animation if it is visible, and reports to the host
 * activity through setNext. The shared isFinish flag makes later taps here do nothing and makes
 * the backspace listener skip its edits.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * Submits the answer, marks it right or wrong and moves on to the next question.
 */
class FillhiptwoFinishClickListener(
    private val clickedView: View, private val time: Long,
    private val host: FillhiptwoFragment?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime = System.currentTimeMillis()
        if (lastClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(lastClickTime)
            //防抖动set
            clickedView as LottieAnimationView
            // Setting isFinish before any other work means a second tap does nothing while the
            // flag stays set.
            if (!host!!.isFinish) {
                host.isFinish = true
                host.getAnswerData()
                // When isMore is false the colour follows host.isRight; otherwise the field text
                // is compared with the jList entry at keyNum, so only the current blank is judged.
                if (!host.isMore) {
                    if (host.isRight) {
                        host.view!!.findViewById<EditText>(R.id.et_answer)
                            .textColorResource = R.color.Color_46B135
                        host.view!!.findViewById<ImageView>(R.id.imv_reset)
                            .imageResource = R.mipmap.amp_com_icon_css_right
                    } else {
                        host.view!!.findViewById<EditText>(R.id.et_answer)
                            .textColorResource = R.color.Color_FF6262
                        host.view!!.findViewById<ImageView>(R.id.imv_reset)
                            .imageResource = R.mipmap.amp_com_icon_css_wrong
                    }
                } else {

                    if (host.view!!.findViewById<EditText>(R.id.et_answer).text.toString() == host.jList[host.keyNum]) {
                        host.view!!.findViewById<EditText>(R.id.et_answer)
                            .textColorResource = R.color.Color_46B135
                        host.view!!.findViewById<ImageView>(R.id.imv_reset)
                            .imageResource = R.mipmap.amp_com_icon_css_right
                    } else {
                        host.view!!.findViewById<EditText>(R.id.et_answer)
                            .textColorResource = R.color.Color_FF6262
                        host.view!!.findViewById<ImageView>(R.id.imv_reset)
                            .imageResource = R.mipmap.amp_com_icon_css_wrong
                    }
                }
                host.view!!.findViewById<ImageView>(R.id.imv_reset).isEnabled = false
                host.view!!.findViewById<EditText>(R.id.et_answer).clearFocus()
                host.view!!.findViewById<ImageView>(R.id.imv_finish).isEnabled = false
                // isWait is set from isRight alone, even in the isMore branch where the colour
                // came from the jList comparison.
                if (!host.isRight) {
                    host.homeActivity?.isWait = true
                }
                if (host.view!!.findViewById<LottieAnimationView>(R.id.lottie_audio)!!.visibility == View.VISIBLE) {
                    host.view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).apply {
                        visibility = View.GONE
                        cancelAnimation()
                    }
                }
                // Passes isRight, answerContent, an empty string and the question's
                // category_timesyns to the host activity.
                host.homeActivity?.setNext(
                    host.isRight, host.answerContent, "", host.questionBean?.category_timesyns!!
                )
            }
        }
    }
}
