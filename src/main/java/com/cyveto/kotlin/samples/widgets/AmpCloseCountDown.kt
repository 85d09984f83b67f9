/*
 * A CountDownTimer that rewrites a TextView on each tick with the exit string and the seconds
 * left, then calls an optional listener when it finishes.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import com.cyveto.kotlin.samples.R

class AmpCloseCountDown(
    millisInFuture: Long,
    countDownInterval: Long,
    timeButton: TextView,
    context: Context
) : CountDownTimer(millisInFuture, countDownInterval) {

    private var doOnFinishListener : DoOnFinishListener? = null
    private val context : Context = context
    private val timeButton : TextView = timeButton

    override fun onTick(l: Long) {
        // Adding 1 to the whole seconds rounds up, so 2500 ms shows 3 and 999 ms shows 1; the
        // label never shows 0.
        timeButton.text = context.getString(R.string.exit)+"（"+((l / 1000) + 1)+"S）"
    }

    override fun onFinish() {
        if (doOnFinishListener != null) {
            doOnFinishListener!!.doOnFinish()
        }
    }

    interface DoOnFinishListener {
        fun doOnFinish()
    }

    fun setDoOnFinishListener(doOnFinishListener : DoOnFinishListener?){
        this.doOnFinishListener = doOnFinishListener
    }

}
