package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvVoiceActivity

/**
 * 下一页单个Click, for the picture-book dub screens (multi-sentence, single word and the new
 * multi-sentence dub). Clicks within `time` ms of the last accepted one are dropped unless the
 * target is Checkable.
 */
class NextPageClickListener private constructor(
    private val target: View?,
    private val time: Long,
    private val activity: BaseRvVoiceActivity
) : View.OnClickListener {

    constructor(target: View, time: Long, activity: IRCDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    constructor(targetView: View?, time: Long, activity: IRCDubWordActivity) :
            this(targetView, time, activity as BaseRvVoiceActivity)

    constructor(target: View, time: Long, activity: RvdNewDubMultiActivity) :
            this(target, time, activity as BaseRvVoiceActivity)

    /**
     * Steps forward one page, with the same debounce and recording/settling guard as the
     * previous-page listener; the new multi dub leaves the page choice to its goNextPage.
     */
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = target!!.lastClickTime
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentClickTime
            when (val activity = activity) {
                is IRCDubMultiActivity -> {
                    if(!activity.isRecord && !activity.isSettle) {
                        // A running countdown is cancelled and its progress bar reset before the
                        // page changes.
                        if (null != activity.cuntDownTimer) {
                            activity.findViewById<ProgressBar>(R.id.right_progress).progress = 0
                            activity.cuntDownTimer!!.cancel()
                        }
                        activity.currPage++
                        activity.setPager()
                    }
                }
                is IRCDubWordActivity -> {
                    // Precondition: targetView must be a MyRelativeLayout, or this cast throws.
                    target as MyRelativeLayout
                    if (activity.isRecord || activity.isSettle)
                        return
                    // Before leaving the page, cancel the countdown and reset its progress bar and
                    // icon animation so they do not carry over to the next page.
                    if (activity.cuntDownTimer != null) {
                        activity.findViewById<ProgressBar>(R.id.right_progress)!!.progress = 0
                        activity.cuntDownTimer!!.cancel()
                        activity.findViewById<ImageView>(R.id.imv_right_progress)!!.clearAnimation()
                    }
                    activity.currPage++
                    activity.setPager()
                }
                is RvdNewDubMultiActivity -> {
                    (target as ImageView). let{
                        activity.goNextPage()
                    }
                }
            }
        }
    }
}
