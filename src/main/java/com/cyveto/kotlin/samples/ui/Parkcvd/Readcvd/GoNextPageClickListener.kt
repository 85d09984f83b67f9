/*
 * A debounced next-page click handler for three dub activities. Each public constructor takes one
 * concrete activity type and upcasts it to BaseRvVoiceActivity. onClick then branches on the
 * runtime type again, so only those three types are ever handled. An accepted click stamps the
 * current time on the target through the lastClickTime extension, which is the state that later
 * clicks are compared against. After that, the two IRC screens move forward only when neither
 * recording nor settling is in progress. RvdDubMultiActivity always moves forward.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * 跳转下一页单个Click, for the multi-sentence, single-word and multi dub screens.
 */
class GoNextPageClickListener private constructor(
    private val target: View?,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    /**
     * Accepts an IRCDubMultiActivity; that branch checks the record and settle guard.
     */
    constructor(target: View, time: Long, activity: IRCDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    /**
     * This constructor accepts a nullable view, but onClick still needs target to be non-null once
     * a click arrives.
     */
    constructor(targetView: View?, time: Long, activity: IRCDubWordActivity) :
            this(targetView, time, activity as BaseRvVoiceActivity)

    constructor(targetView: View, time: Long, activity: RvdDubMultiActivity) :
            this(targetView, time, activity as BaseRvVoiceActivity)

    /**
     * Compares the click with the last accepted time on target, not on the clicked view v.
     */
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target!!.lastClickTime
        // Suppose time = 500 and the last accepted click was at 1000. A click at 1400 gives 400,
        // which is ignored. A click at 1600 gives 600, which is accepted. A Checkable target
        // passes every time.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            // Reading the activity into a local val allows smart casts in each branch.
            when (val activity = activity) {
                is IRCDubMultiActivity -> {
                    // Page changes are blocked while recording or settling so the current take
                    // stays on its page.
                    if(!activity.isRecord && !activity.isSettle) {
                        activity.goNextPage()
                    }
                }
                is IRCDubWordActivity -> {
                    // This branch has the same guard as the multi screen, written as an early
                    // return.
                    if (activity.isRecord || activity.isSettle)
                        return
                    activity.goNextPage()
                }
                is RvdDubMultiActivity -> {
                    (target as ImageView).let {
                        activity.goNextPage() }
                }
            }
        }
    }
}
