/*
 * Click listener that advances playback to the next item in activity.list, throttled per target
 * view.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class BlhAudioActivityNextClick constructor(
  private val target: View,
  private val time: Long,
  private val activity: BlhAudioActivity,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    val currentTime = System.currentTimeMillis()
    val nextPlayClickLastTime = target.getLastClickTime()
    if (currentTime - nextPlayClickLastTime > time || target is Checkable) {
      // On the last item the click is ignored (e.g. playNum 4 in a 5-item list); otherwise
      // setPlayType(true, true) is called before startPlay.
      target.setLastClickTime(currentTime)
      // 下一首
      if (activity.playNum != activity.list.size - 1) {
        // 开始播放
        activity.setPlayType(true, true)
        activity.startPlay()
      }
    }
  }
}
