/*
 * Click handler that opens the cast panel. Each click is debounced through the lastClickTime
 * stored on the constructor's view iv, not on the clicked view. Clicks made during an active cast
 * only show a toast. Otherwise it pauses the player, starts the cast list, then passes the current
 * item's URL to the rl_dlan3 panel and starts browsing.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout

class DlanCastClickListener(private val iv: View, private val delayedTime: Long,
                            private val activity: BlhVideoMoreActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // For example, with delayedTime 500, a stored time of 1000 and now at 1300, the gap is 300
        // and the click is dropped; a Checkable view always passes.
        if (currentTime - iv.lastClickTime > delayedTime || iv is Checkable) {
            iv.lastClickTime = currentTime
            iv as ImageView// 屏蔽连续点击和重复选中出发事件
            if (activity.isCast) {
                ToastUtil.show(activity.getString(R.string.casting_click))
            } else {
                // Any pending activity.run callbacks are removed from activity.handle before the
                // panel is shown.
                activity.handle.removeCallbacks(activity.run)
                activity.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan3).visibility = View.VISIBLE
                activity.findViewById<BailehuiVideoPlay>(R.id.video_play).onVideoPause()
                activity.findViewById<BailehuiVideoPlay>(R.id.video_play).startCastList()
                // setUrl gets null when currBean is null; the URL is set before startBrowse is
                // called.
                activity.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan3).setUrl(activity.currBean?.item_url)
                activity.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan3).startBrowse()
            }
        }
    }
}
