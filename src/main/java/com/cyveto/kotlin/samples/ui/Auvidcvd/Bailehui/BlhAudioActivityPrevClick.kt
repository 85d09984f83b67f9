/*
 * Click listener that steps playback back to the previous item of activity.list, throttled per
 * target view.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class BlhAudioActivityPrevClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val preClickLastTime = target.getLastClickTime()
    if (currentTime - preClickLastTime > time || target is Checkable) {
      target.setLastClickTime(currentTime)

      // 上一首
      if (activity.playNum != 0) {
        // 开始播放
        activity.setPlayType(false, true)
        // Reached only when playNum is above 0; setPlayType(false, true) runs first, the
        // counterpart of the next-item handler's (true, true).
        activity.startPlay()
      }
    }
  }
}
