/*
 * Debounced next-page handler: while the activity is neither recording nor settled, it cancels any
 * running countdown, resets its progress bar and advances the page.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.view.View
import android.widget.Checkable
import android.widget.ProgressBar
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.github.fastshape.MyRelativeLayout

/**
 * 防快速点击的[下一页点击事件监听器]
 */
class StartNextClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IRCReadActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currTime = System.currentTimeMillis()
        if (currTime - getLastClickTime(target) > time || target is Checkable) {
            setLastClickTime(target, currTime)
            target as MyRelativeLayout
            activity.run {
                if (!isRecord && !isSettle) {
                    //下一页
                    if (cuntDownTimer!=null){
                        // The right progress bar is zeroed and the timer cancelled, so the next
                        // page starts with an empty countdown display.
                        findViewById<ProgressBar>(R.id.right_progress).progress=0
                        cuntDownTimer?.cancel()


                    }

                    // The page index changes first, and setPager is then called to apply the new
                    // page.
                    currPage++
                    setPager()
                }
            }
        }
    }
}
