package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay

/**
 * 全屏
 */
class FullscreenClickListener(
  private val target: View,
  private val time: Long,
  private val activity: BlhVideoActivity
) : View.OnClickListener {

  override fun onClick(view: View) {
    val currentTimeMillis = System.currentTimeMillis()
    // ignore repeated clicks within [time], unless the view is checkable
    if (currentTimeMillis - target.getLastClickTime() > time || target is Checkable) {
      target.setLastClickTime(currentTimeMillis)
      target as ImageView
      // Fullscreen is blocked while casting, the same as the other controls.
      if (activity.isCast) {
        ToastUtil.show(activity.getString(R.string.casting_click))
      } else {
        activity.handle.removeCallbacks(activity.run)
        // The isAudio flag is set before startWindowFullscreen, the call that may read it.
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play).isAudio = true
        activity.findViewById<BailehuiVideoPlay>(R.id.video_play)
          .startWindowFullscreen(activity, false, false)
      }
    }
  }

}
