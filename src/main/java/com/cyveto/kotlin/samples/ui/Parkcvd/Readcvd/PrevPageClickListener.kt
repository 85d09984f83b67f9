/*
 * Steps back one page on the multi-sentence and single-word dub screens. Clicks are debounced on
 * the target's lastClickTime, and Checkable targets bypass the window. Both screens refuse to
 * change page while recording or settling. Otherwise they decrement currPage and call setPager to
 * redraw from the new value.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * 上一页单个Click, for the multi-sentence and the single-word dub screens.
 */
class PrevPageClickListener private constructor(
    private val target: View?,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    /**
     * Takes an IRCDubMultiActivity; its branch guards with a negated condition.
     */
    constructor(target: View, time: Long, activity: IRCDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    /**
     * Takes an IRCDubWordActivity and a nullable view; target must be non-null by the time a click
     * arrives.
     */
    constructor(targetView: View?, time: Long, activity: IRCDubWordActivity) :
            this(targetView, time, activity as BaseRvVoiceActivity)

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target!!.lastClickTime
        // For example, with time = 300 and the last click at 0, a click at 250 is dropped and a
        // click at 350 is accepted.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            when (val activity = activity) {
                is IRCDubMultiActivity -> {
                    if(!activity.isRecord && !activity.isSettle){
                        // This listener decrements currPage without a lower-bound check; setPager
                        // reads whatever value results.
                        activity.currPage--
                        activity.setPager()
                    }
                }
                is IRCDubWordActivity -> {
                    // Same guard as the multi screen, written as an early return.
                    if (activity.isRecord || activity.isSettle)
                        return
                    activity.currPage--
                    activity.setPager()
                }
            }
        }
    }
}
