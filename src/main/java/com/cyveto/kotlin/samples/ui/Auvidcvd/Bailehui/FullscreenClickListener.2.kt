package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay

/**
 * Switches the player to full screen, unless casting is active.
 */
class FullscreenClickListener(private val iv: View, private val delayedTime: Long,
                              private val activity: BlhVideoMoreActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within delayedTime milliseconds of the last accepted one are ignored unless the
        // view is Checkable.
        if (currentTime - iv.lastClickTime > delayedTime || iv is Checkable) {
            iv.lastClickTime = currentTime
            iv as ImageView// 屏蔽连续点击和重复选中出发事件
            if (activity.isCast) {
                ToastUtil.show(activity.getString(R.string.casting_click))
            } else {
                activity.handle.removeCallbacks(activity.run)
                // setFull is called before startWindowFullscreen so the player is prepared before
                // the window changes.
                activity.findViewById<BailehuiVideoPlay>(R.id.video_play).setFull()
                activity.findViewById<BailehuiVideoPlay>(R.id.video_play).startWindowFullscreen(activity, false, false)
            }
        }
    }
}
